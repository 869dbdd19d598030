/*
 * Doubly linked node whose links are set through handleMessage; each notify call recurses along
 * next or prev until a link is null, so a looped chain recurses until StackOverflowError.
 */
package unnamed;

public final class LinkedNode implements MessageTarget {

   public LinkedNode prev;
   public LinkedNode next;

   @Override
   public void handleMessage(int what, Object extras) {
      // Code 7 sets prev and code 8 sets next by casting extras, so a non-node extra throws
      // ClassCastException and a null extra clears the link. Code 10000 with non-null extras
      // always throws, and every other code is ignored.
      if(what != 7) {
         if(what != 8) {
            if(what == 10000 && extras != null) {
               throw new ClassCastException();
            }
         } else {
            this.next = (LinkedNode) extras;
         }
      } else {
         this.prev = (LinkedNode) extras;
      }
   }

   public final void notifyForward() {
      LinkedNode node = this.next;
      if(node != null) {
         node.notifyForward();
      }
   }

   public final void notifyNext() {
      LinkedNode node = this.next;
      if(node != null) {
         node.notifyNext();
      }
   }

   public final void notifyBackward() {
      LinkedNode node = this.prev;
      if(node != null) {
         node.notifyBackward();
      }
   }
}
