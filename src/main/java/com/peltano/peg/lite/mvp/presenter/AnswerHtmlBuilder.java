/*
 * Maps a fetched answer to a file URI string. It loads the HTML template, puts the answer's HTML
 * into the body, passes a trace string to k.a, writes the page out, and returns a URI for
 * question.html in the app's external downloads directory.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.os.Environment;

import com.b.a.k;
import com.peltano.peg.lite.app.ble.FileUtils;
import com.peltano.peg.lite.app.ble.HtmlTemplateUtils;
import com.peltano.peg.lite.mvp.model.entity.QuestionAnswerData;
import com.peltano.peg.lite.util.UriUtils;

import io.reactivex.functions.Function;

import java.io.File;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

class AnswerHtmlBuilder implements Function<QuestionAnswerData, String> {
  final QuestionMessageDetailPresenter presenter;

  AnswerHtmlBuilder(QuestionMessageDetailPresenter presenter) {
    this.presenter = presenter;
  }

  // Fills the HTML template with the answer, saves it and returns the saved file's URI
  public String buildAnswerHtml(QuestionAnswerData data) throws Exception {
      Document document = Jsoup.parse(HtmlTemplateUtils.readTemplate(this.presenter.application));
      // html() replaces the children of the template's body, so any body content in the template
      // is discarded while the head is kept.
      document.body().html(data.getAnswer());
      k.a((Object) ("请求到的内容 = " + data.getAnswer()));
      // Only the URI reaches the subscriber, so the path built below must name the same file this
      // call writes.
      FileUtils.writeStringToDownloadFile(this.presenter.application, document.toString());
      // On Android, getExternalFilesDir can return null when external storage is unavailable.
      File downloadDir = this.presenter.application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
      File htmlFile = new File(downloadDir, "question.html");
      // UriUtils turns the file into a URI that can be handed on as a plain string.
      return UriUtils.getUriForFile(this.presenter.application, htmlFile).toString();
  }

  @Override
  public String apply(QuestionAnswerData data)
          throws Exception {
      return this.buildAnswerHtml(data);
  }
}
