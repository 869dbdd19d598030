/*
 * Applies a level to an indexed slot on its host, or queues a copy of itself on the host's pending
 * list while the host has no target.
 */
package unnamed;

public final class DeferredLevelUpdate implements DeferredAction {
   public final LevelHost owner;
   public final int index;
   public final int level;

   public DeferredLevelUpdate(LevelHost owner, int index, int level) {
      super();
      this.owner = owner;
      this.index = index;
      this.level = level;
   }

   @Override
   public final void run() {
      LevelHost host = this.owner;
      int index = this.index;
      int level = this.level;
      LevelTarget target = host.target;
      if (target == null) {
         // not attached yet: queue the update for later
         host.pending.add(new DeferredLevelUpdate(host, index, level));
      } else {
         // Adding 0.99 places the float just below the next whole number, so level 3 becomes
         // 3.99F.
         host.levels.setLevel(index, (float)level + 0.99F);
      }

   }
}
