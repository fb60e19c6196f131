package com.peltano.peg.lite.mvp.presenter;

import com.b.a.k;

import io.reactivex.functions.Consumer;

class FilePathConsumer implements Consumer<String> {
  final QuestionMessageDetailPresenter presenter;

  FilePathConsumer(QuestionMessageDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(String path) throws Exception {
    this.onFilePath(path);
  }

  /**
   * The path goes to the view unchanged.
   */
  public void onFilePath(String path) throws Exception {
      k.a((Object) ("得到文件的路径 = " + path));
      this.presenter.mRootView.showMessage(path);
  }
}
