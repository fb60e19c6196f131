/*
 * Does the same answer-to-URI mapping as AnswerHtmlBuilder, without the k.a trace call. It parses
 * the template, swaps in the answer's HTML as the body, writes the page through FileUtils, and
 * returns a URI string for question.html under the app's external downloads directory.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.os.Environment;

import com.peltano.peg.lite.app.ble.FileUtils;
import com.peltano.peg.lite.app.ble.HtmlTemplateUtils;
import com.peltano.peg.lite.mvp.model.entity.QuestionAnswerData;
import com.peltano.peg.lite.util.UriUtils;

import io.reactivex.functions.Function;

import java.io.File;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

class HtmlFileBuilder implements Function<QuestionAnswerData, String> {
  final QuestionMessageDetailPresenter presenter;

  HtmlFileBuilder(QuestionMessageDetailPresenter presenter) {
    this.presenter = presenter;
  }

  // Fills the HTML template with the answer, saves it and returns the saved file's URI
  public String buildHtmlFile(QuestionAnswerData data) throws Exception {
      Document document = Jsoup.parse(HtmlTemplateUtils.readTemplate(this.presenter.application));
      // Replaces every child of the template body. A null or empty answer leaves an empty body,
      // while the template's head stays.
      document.body().html(data.getAnswer());
      // Written before the URI is built, so the returned URI names a file that FileUtils has
      // already written.
      FileUtils.writeStringToDownloadFile(this.presenter.application, document.toString());
      File downloadDir = this.presenter.application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
      // The file name is fixed, so every answer overwrites the same question.html.
      File htmlFile = new File(downloadDir, "question.html");
      return UriUtils.getUriForFile(this.presenter.application, htmlFile).toString();
  }

  @Override
  public String apply(QuestionAnswerData data)
          throws Exception {
      return this.buildHtmlFile(data);
  }
}
