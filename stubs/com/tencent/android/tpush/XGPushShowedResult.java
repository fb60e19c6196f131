// Stand-in for the XG push library: a notification that was shown.
package com.tencent.android.tpush;

public class XGPushShowedResult {

    private final String content;

    public XGPushShowedResult(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "XGPushShowedResult{content=" + content + '}';
    }
}
