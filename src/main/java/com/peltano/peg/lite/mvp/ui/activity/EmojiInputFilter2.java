/*
 * Refuses any insertion into the attached field when the inserted text contains a character the
 * pattern matches, and shows a centered toast instead.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.text.InputFilter;
import android.text.Spanned;

import com.peltano.peg.lite.app.ble.ToastUtils;

import java.util.regex.Pattern;

class EmojiInputFilter2 implements InputFilter {
    Pattern pattern;
    final RegisterActivity activity;

    EmojiInputFilter2(RegisterActivity activity) {
        this.activity = activity;
        pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\uD83E\uDD00-\uD83E\uDFFF]|[\u2600-\u27FF]", 66);
    }


    // 输入中含表情符号时提示并丢弃本次输入
    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // find() scans the whole source sequence, so one match anywhere drops the entire
        // insertion, pasted text included.
        if (pattern.matcher(charSequence).find()) {
            ToastUtils.showCenteredToast(activity, "不能输入表情包", 2);
            return "";
        }

        // Returning null tells the framework to keep the insertion as typed.
        return null;
    }
}
