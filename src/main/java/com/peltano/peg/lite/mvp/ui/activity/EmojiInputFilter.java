/*
 * An input filter tied to the login activity. It checks each pending insertion against one
 * compiled pattern and, on a match, drops the whole insertion and shows a centered toast on that
 * activity.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.text.InputFilter;
import android.text.Spanned;

import com.peltano.peg.lite.app.ble.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Rejects any input that contains emoji or symbol characters
class EmojiInputFilter implements InputFilter {
	
	final LoginActivityActivity activity;
	Pattern emojiPattern;

	EmojiInputFilter(LoginActivityActivity activity) {
		this.activity = activity;
		// The pattern is compiled once per filter, not on every keystroke, and is made of four
		// character classes: three surrogate-pair ranges and one single-char range.
		emojiPattern = Pattern.compile(
				"[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\uD83E\uDD00-\uD83E\uDFFF]|[\u2600-\u27ff]",
				Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		Matcher emojiMatcher = emojiPattern.matcher(source);
		// Returning an empty string replaces the inserted span with nothing, while null tells
		// Android to keep the insertion unchanged.
		if (emojiMatcher.find()) {
			ToastUtils.showCenteredToast(activity, "不能输入表情包", 2);
			return "";
		}
		return null;
	}
}
