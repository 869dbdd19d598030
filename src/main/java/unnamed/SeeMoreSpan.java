/*
 * A clickable span on a SeeMoreTextView whose kind picks the action. Kind 0 posts the selected
 * word to the EventBus, kind 1 opens the translate browser on the selection, and other kinds open
 * the status detail screen or, when there is no listener, toggle between collapsed and expanded
 * text. The text view's listener is cast to VocabLayoutManager to reach the list item and its
 * view, so those paths assume that holder type. updateDrawState restyles kinds 0 and 2 and leaves
 * every other kind with default link styling.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import com.evvotec.englisheveryday.entities.home.WriterStatusItem;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;
import com.evvotec.englisheveryday.widgets.SeeMoreTextView;
import com.evvotec.englisheveryday.widgets.home.WriterStatusItemView;
import org.greenrobot.eventbus.EventBus;

public final class SeeMoreSpan extends ClickableSpan
{
     // 0: word lookup, 1: translate selection, otherwise: "see more" toggle
     public final int kind;

     public SeeMoreSpan( SeeMoreTextView textView, int kind )
     {
          this.kind = kind;
          this.textView = textView;
     }

     @Override
     public final void onClick( View widget )
     {
          switch ( kind ) {
               case 0: {
                    SeeMoreTextView textView = this.textView;
                    try {
                         // The range comes from the span's own text view, while the text comes
                         // from the clicked widget. When there is no selection (-1), or the start
                         // lies after the end, subSequence throws and the catch below prints the
                         // error.
                         int uid = textView.getSelectionStart();
                         int bitlen = textView.getSelectionEnd();
                         TextView view = ( TextView ) widget;
                         CharSequence sequence = view.getText().subSequence( uid, bitlen );
                         String prefName = sequence.toString();
                         ItemHolder itemHolder = textView.listener;

                         if ( itemHolder != null && prefName != null ) {
                              // Byte-order marks and line breaks are stripped, so the word sent on
                              // the bus contains neither.
                              String replace = prefName
                                      .replace( "\uFEFF", "" )
                                      .replace( "\n", "" );
                              VocabLayoutManager vocabitemHolder = ( VocabLayoutManager ) itemHolder;
                              ( ( SharedPreferences.Editor ) AppPreferences
                                      .getInstance()
                                      .editor )
                                      .putBoolean( "isClickWordInStatus", true )
                                      .apply();

                              ( ( WriterStatusItemView ) vocabitemHolder.itemView )
                                      .tipClickView
                                      .setVisibility( 8 );
                              EventBus.getDefault()
                                      .post(
                                              new WordSelectedEvent(
                                                      replace,
                                                      ( ( WriterStatusItem ) vocabitemHolder.item )
                                                              .getContent()
                                              )
                                      );
                         }
                    }
                    catch ( Exception throwableItem ) {
                         throwableItem.printStackTrace();
                    }

                    return;
               }
               case 1: {
                    SeeMoreTextView textView = this.textView;
                    try {
                         int uid = textView.getSelectionStart();
                         int bitlen = textView.getSelectionEnd();
                         TextView view = ( TextView ) widget;
                         CharSequence sequence = view.getText().subSequence( uid, bitlen );
                         String prefName = sequence.toString();
                         ItemHolder itemHolder = textView.listener;

                         // Unlike kind 0, this path does not null-check the selection string; the
                         // selected text goes to the browser as it is.
                         if ( itemHolder != null )
                               TranslateBrowserActivity.launch(
                                       ( ( WriterStatusItemView ) ( ( VocabLayoutManager ) itemHolder )
                                               .itemView ).getContext(), prefName );
                    }
                    catch ( Exception throwableItem ) {
                         throwableItem.printStackTrace();
                    }

                    return;
               }
               default: {
                    SeeMoreTextView textView = this.textView;
                    ItemHolder itemHolder = textView.listener;
                    // When a listener is present, the tap opens the detail screen for the item's
                    // short writing id instead of expanding the text in place.
                    if ( itemHolder != null ) {
                         VocabLayoutManager vocabitemHolder = ( VocabLayoutManager ) itemHolder;
                         ReadStatusDetailActivity.launch(
                                 ( ( WriterStatusItemView ) vocabitemHolder.itemView ).getContext(),
                                 ( ( WriterStatusItem ) vocabitemHolder.item ).getShortWritingId()
                         );
                    }
                    else {
                         boolean isExpanded = textView.expanded;
                         isExpanded = !isExpanded;
                         textView.expanded = isExpanded;
                         CharSequence seeText;
                         if ( isExpanded )
                              seeText = textView.expandedText;
                         else
                              seeText = textView.collapsedText;
                         textView.setText( seeText );
                         // remember the state per list position
                         SparseBooleanArray states = textView.expandedStates;
                         // The new state is stored under the view's position; for example,
                         // position 3 being expanded stores 3 → true. A null array skips this
                         // step.
                         if ( states != null ) {
                              int index = textView.position;
                              states.put( index, isExpanded );
                         }
                    }
                    return;
               }
          }
     }

     @Override
     public void updateDrawState( TextPaint tp )
     {
          switch ( kind ) {
               case 0: {
                    super.updateDrawState( tp );
                    // No underline plus the view's current text colour make the tappable word look
                    // like the surrounding text.
                    tp.setUnderlineText( false );
                    tp.setColor( this.textView.getCurrentTextColor() );
                    break;
               }
               default:
                    super.updateDrawState( tp );
                    break;
               case 2: {
                    super.updateDrawState( tp );
                    tp.setUnderlineText( false );
                    // linkColorRes is unboxed here, so it must be set before a kind 2 span is
                    // drawn.
                    tp.setColor( textView.getResources().getColor( textView.linkColorRes.intValue() ) );
                    break;
               }
          }
     }

     public final SeeMoreTextView textView;
}
