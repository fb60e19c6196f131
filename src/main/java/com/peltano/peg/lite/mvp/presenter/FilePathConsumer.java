/*
 * Receives a file path string from an Rx stream, logs it, and passes it to the question-message
 * detail view's showMessage.
 */
package com.peltano.peg.lite.mvp.presenter;

import io.reactivex.functions.Consumer;

class FilePathConsumer implements Consumer<String>
{
    final QuestionMessageDetailPresenter presenter;

    FilePathConsumer(QuestionMessageDetailPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void accept(String path) throws Exception
    {
        onFilePath(path);
    }


    /**
     * 获取到文件路径
     * @param path 路径
     * @throws Exception 错误
     */
    public void onFilePath(String path)throws Exception
    {
        com.b.a.k.a((Object) ("得到文件的路径 = "+path));
        // The path is handed to the view as received, with no check for null or empty.
        presenter.mRootView.showMessage(path);
    }

}
