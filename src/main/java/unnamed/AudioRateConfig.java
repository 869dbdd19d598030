/*
 * Adds a buffer size, surface and texture flags and a fixed table of four sample rates to the
 * player base it extends.
 */
package unnamed;

public final class AudioRateConfig extends PlayerBase
{
   public int bufferSize;
   public boolean hasSurface;
   public boolean hasTexture;
   public static final int[] SAMPLE_RATES = new int[] {5512, 11025, 22050, 44100};


   public AudioRateConfig(Object aAudioAttributes, int aAudioSessionId) {
      super(aAudioAttributes, aAudioSessionId);
   }
}
