/*
 * Decrypts an AES-CBC encrypted upstream data source as it is read. open builds a decrypting
 * cipher from the stored key and IV, wraps the upstream first in a stream and then in a
 * CipherInputStream, and opens the upstream at once. read then pulls plaintext through that
 * stream, and close drops it and closes the upstream. Headers, URI and transfer listeners go
 * straight to the upstream. open must run before read, since read uses the stream that open
 * stores.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesDecryptingDataSource implements DataSource {
      public final byte[] iv;
      public CipherInputStream cipherStream;
      public final byte[] key;
      public final DataSource upstream;

      public AesDecryptingDataSource(DataSource upstream, byte[] key, byte[] iv) {
         this.upstream = upstream;
         this.key = key;
         this.iv = iv;
      }

      @Override
      public final long open(DataSpec2 dataSpec) throws ParserException, CodedIOException, UnsupportedEncodingException {
         Cipher cipher;
         try {
            // A missing algorithm or padding is rethrown unchecked, so open never reports it as an
            // IOException.
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
         } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException(e);
         }

         try {
            // Mode 2 is Cipher.DECRYPT_MODE; a key or IV of the wrong length fails here as a
            // RuntimeException.
            cipher.init(2, new SecretKeySpec(this.key, "AES"), new IvParameterSpec(iv));
         } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
         }

         DataSourceStream sourceStream = new DataSourceStream(this.upstream, dataSpec);
         this.cipherStream = new CipherInputStream(sourceStream, cipher);
         // open the upstream source right away
         if (!sourceStream.opened) {
            ((DataSource) sourceStream.dataSource).open((DataSpec2) sourceStream.dataSpec);
            sourceStream.opened = true;
         }
         // Returns -1 instead of a byte count, because the decrypted length is not computed.
         return -1L;
      }

      @Override
      public final void close() throws WrappedException, HttpLoadException, ox3, WrappedException4, xra {
         // Only a source that open has run on closes its upstream; a second close does nothing.
         if (this.cipherStream != null) {
            this.cipherStream = null;
            this.upstream.close();
         }
      }

      @Override
      public final Map getResponseHeaders() {
         return this.upstream.getResponseHeaders();
      }

      @Override
      public final Uri getUri() {
         return this.upstream.getUri();
      }

      @Override
      public final void addTransferListener(TransferObserver listener) {
         listener.getClass();
         this.upstream.addTransferListener(listener);
      }

      @Override
      public final int read(byte[] buffer, int offset, int readLength) {
         try {
            // Fails with NullPointerException if open has not run or close has cleared the stream.
            this.cipherStream.getClass();
            int bytesRead = this.cipherStream.read(buffer, offset, readLength);
            // Any negative count from the cipher stream becomes -1, the end-of-input value.
            return bytesRead < 0 ? -1 : bytesRead;
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      // rethrows checked exceptions without declaring them
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
