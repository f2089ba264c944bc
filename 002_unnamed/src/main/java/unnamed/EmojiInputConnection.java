/*
 * Wraps a TextView's InputConnection so deletions go through emoji-aware handling. When
 * EmojiCompat exists and reports load state 1, the constructor writes the metadata version and a
 * replaceAll flag of false into the EditorInfo extras. Both delete methods first try
 * EmojiDeleteDispatch.deleteText on the view's editable text and call the wrapped connection only
 * when that returns false.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class EmojiInputConnection extends InputConnectionWrapper {
	public final TextView textView;
	public final EmojiDeleteHelper emojiHelper;

	public EmojiInputConnection(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
		// false means the wrapped connection can be replaced later.
		super(inputConnection, false);

		EmojiDeleteHelper method = new EmojiDeleteHelper((byte) 9);

		this.textView = textView;
		this.emojiHelper = method;

		if (EmojiCompat.sInstance != null) {
			EmojiCompat emojiCompat = EmojiCompat.getInstance();

			if (emojiCompat.getLoadState() == 1) {
				// With no EditorInfo there is nowhere to write extras, so construction stops after
				// the fields are set.
				if (editorInfo == null) return;
				// Creates the extras bundle when the caller supplied none, so the puts below have
				// a target.
				if (editorInfo.extras == null) editorInfo.extras = new Bundle();

				emojiCompat.metadata.getClass();

				Bundle bundle = editorInfo.extras;

				EmojiJoinSegmentMetadata metadata = emojiCompat.metadata;
				EmojiFont emojiFont = (EmojiFont) metadata.metadataRepo.metadataList;
				int n = emojiFont.tableOffset(4);
				// A zero table offset means the entry is absent, and the version is written as 0.
				int i = n != 0 ? emojiFont.buffer.getInt(n + emojiFont.offset) : 0;

				bundle.putInt("android.support.text.emoji.emojiCompat_metadataVersion", i);
				editorInfo.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
			}
		}
	}

	@Override
	public final boolean deleteSurroundingText(int i, int i2) {
		Editable editableText = textView.getEditableText();

		emojiHelper.getClass();

		// Deletes counted in UTF-16 units; the code-point variant below passes true.
		return EmojiDeleteDispatch.deleteText(this, editableText, i, i2, false)
				|| super.deleteSurroundingText(i, i2);
	}

	@Override
	public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
		Editable editableText = textView.getEditableText();

		emojiHelper.getClass();

		return EmojiDeleteDispatch.deleteText(this, editableText, i, i2, true)
				|| super.deleteSurroundingTextInCodePoints(i, i2);
	}
}
