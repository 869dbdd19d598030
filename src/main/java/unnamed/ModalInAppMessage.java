/*
 * Modal in-app message model holding a title, a body, an action key, the MessageAction field
 * imageData and a message id. Equality and hashing cover exactly these five fields, not the
 * content passed to the base class.
 */
package unnamed;

import com.google.firebase.inappmessaging.model.MessageType;

public final class ModalInAppMessage extends InAppMessageBase {

   public final MessageText body;
   public final TextKey actionKey;
   public final MessageAction imageData;
   public final MessageText title;
   public final String messageId;

   public ModalInAppMessage(AdRequestHolder2 content, MessageText title, MessageText body, TextKey actionKey, MessageAction imageData, String messageId) {
      super(content, MessageType.MODAL);
      this.title = title;
      this.body = body;
      this.actionKey = actionKey;
      this.imageData = imageData;
      this.messageId = messageId;
   }

   @Override
   public TextKey getActionKey() {
      return this.actionKey;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      }
      if(!(other instanceof ModalInAppMessage)) {
         return false;
      }
      ModalInAppMessage message = (ModalInAppMessage)other;
      TextKey otherActionKey = message.actionKey;
      MessageAction otherImageData = message.imageData;
      MessageText otherBody = message.body;
      // Unequal hashes reject early; equal hashes still go through the field-by-field checks
      // below.
      if(this.hashCode() != message.hashCode()) {
         return false;
      }
      // body, imageData and actionKey may be null and then match only another null. title and
      // messageId are dereferenced directly, so they must be non-null here and in hashCode.
      if(this.body == null && otherBody != null || this.body != null && !this.body.equals(otherBody)) {
         return false;
      }
      if(this.imageData == null && otherImageData != null || this.imageData != null && !this.imageData.equals(otherImageData)) {
         return false;
      }
      if(this.actionKey == null && otherActionKey != null || this.actionKey != null && !this.actionKey.equals(otherActionKey)) {
         return false;
      }
      if(!this.title.equals(message.title)) {
         return false;
      }
      if(this.messageId.equals(message.messageId)) {
         return true;
      }
      return false;
   }

   public int hashCode() {
      MessageText body = this.body;
      int bodyHash;
      if(body != null) {
         bodyHash = body.hashCode();
      } else {
         bodyHash = 0;
      }

      MessageAction imageData = this.imageData;
      int imageHash = 0;
      if(imageData != null) {
         imageHash = imageData.hashCode();
      }

      TextKey actionKey = this.actionKey;
      int actionHash = 0;
      if(actionKey != null) {
         // Uses the key's string hash, which equals TextKey.hashCode, so two keys that
         // TextKey.equals matches add the same amount.
         actionHash = actionKey.value.hashCode();
      }

      int titleAndBody = this.title.hashCode() + bodyHash;
      // The hash is a plain sum of the field hashes: a title of 10, a body of 20 and a messageId
      // of 5, with no image and no action, give 35.
      return this.messageId.hashCode() + titleAndBody + imageHash + actionHash;
   }
}
