/*
 * Wraps an EditText's InputConnection so that deleting text around the cursor can remove a whole
 * emoji span in one step, falling back to the wrapped connection otherwise. When the emoji manager
 * exists and reports load state 1, the constructor also writes the metadata version and a
 * replaceAll=false flag into the editor's extras.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import java.nio.ByteBuffer;

public final class EmojiInputConnection extends InputConnectionWrapper
{
	public final EditText editText;
	public final TutorUtils emojiProcessor;

	public EmojiInputConnection(EditText edittext, InputConnection inputconnection, EditorInfo editorinfo)
	{
		super(inputconnection, false);
		editText = edittext;
		emojiProcessor = new TutorUtils(0);
		if (EmojiManager.instance != null)
		{
			EmojiManager manager = EmojiManager.get();
			if (manager.getLoadState() == 1)
			{
				if (editorinfo == null)
				{
					return;
				}
				// A fresh EditorInfo may have no extras, so a Bundle is created before the puts.
				if (editorinfo.extras == null)
				{
					editorinfo.extras = new Bundle();
				}
				SubscriptionHolder subscriptionholder = manager.repository;
				subscriptionholder.getClass();
				BaseBundle basebundle = editorinfo.extras;
				TagIterator metadatalist = (TableHolder)((ClientBuilder2)subscriptionholder.latestSignal).metadata;
				int offset = metadatalist.readShort(4);
				int i;
				// A zero offset from the metadata table means the version field is absent, so 0 is
				// published.
				if (offset != 0)
				{
					i = ((ByteBuffer)metadatalist.map).getInt(offset + metadatalist.position);
				} else
				{
					i = 0;
				}
				basebundle.putInt("android.support.text.emoji.emojiCompat_metadataVersion", i);
				editorinfo.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
			}
		}
	}

	@Override
	public final boolean deleteSurroundingText(int i, int j)
	{
		Editable editable = editText.getEditableText();
		emojiProcessor.getClass();
		// A true result means a span was removed and the wrapped connection is skipped; the last
		// argument selects code-point counts rather than char counts.
		if (!TutorUtils.deleteSpanAtCursor(this, editable, i, j, false))
		{
			return super.deleteSurroundingText(i, j);
		} else
		{
			return true;
		}
	}

	@Override
	public final boolean deleteSurroundingTextInCodePoints(int i, int j)
	{
		Editable editable = editText.getEditableText();
		emojiProcessor.getClass();
		if (!TutorUtils.deleteSpanAtCursor(this, editable, i, j, true))
		{
			return super.deleteSurroundingTextInCodePoints(i, j);
		} else
		{
			return true;
		}
	}
}
