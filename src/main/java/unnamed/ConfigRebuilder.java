/*
 * Rebuilds the app configuration around a new source. Given a source object, it checks that the
 * current core has both signal and binaries. It then copies the core with only its source
 * replaced, wraps that copy in a new config that reuses every other field of the current config,
 * and returns what the builder produces from it.
 */
package unnamed;

import java.util.function.Function;

public final class ConfigRebuilder implements Function
{
   public final EventData eventData;

   public ConfigRebuilder(EventData eventData)
   {
      this.eventData = eventData;
   }


   @Override
   public final Object apply(Object source)
   {
      ConfigBuilder configBuilder = new ConfigBuilder(this.eventData);
      ConfigCore configCore = ((ConfigData)this.eventData.app).core;

      // signal and binaries are required to rebuild the core
      if (configCore.signal == null || configCore.binaries == null) {
         // The names of whichever required fields are null go into the exception message, each
         // with a leading space.
         StringBuilder builder = new StringBuilder();
         if (configCore.signal == null) {
            builder.append(" signal");
         }
         if (configCore.binaries == null) {
            builder.append(" binaries");
         }
         throw new IllegalStateException(StringConcat.prepend(builder, "Missing required properties:"));
      }

      // Only the source changes; entries, meta, settings, signal and binaries are carried over
      // from the current core.
      ConfigCore configCopy = new ConfigCore(
              configCore.entries,
              configCore.meta,
              configCore.settings,
              (ConfigSource)source,
              configCore.signal,
              configCore.binaries
              );

      ConfigData cfg = (ConfigData)this.eventData.app;
      configBuilder.config = new ConfigData(
              configCopy,
              cfg.names,
              cfg.values,
              cfg.enabled,
              cfg.flags,
              cfg.extras,
              cfg.version);


      return configBuilder.build();
   }
}
