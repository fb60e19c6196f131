/*
 * An activity that only shows the activity_glass_use layout: it injects its presenter through
 * Dagger, leaves data setup and the loading indicators empty, shows messages as snackbars and
 * starts activities through ArmsUtils.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.di.component.DaggerGlassUseComponent;
import com.peltano.peg.lite.di.module.GlassUseModule;
import com.peltano.peg.lite.mvp.contract.SimpleContract;
import com.peltano.peg.lite.mvp.presenter.GlassUsePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class GlassUseActivity
  extends BaseActivity<GlassUsePresenter>
  implements SimpleContract.View2
{
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the Dagger component with a GlassUseModule around this activity and injects this
    // activity with it.
    DaggerGlassUseComponent.builder().
      setAppComponent(appComponent).
      setModule(new GlassUseModule(this)).
      build().
      inject(this);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {}

  @Override
  public void showMessage(@NonNull String message) {
    // Throws on a null message before ArmsUtils shows it as a snackbar.
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public void showLoading() {}

  @Override
  public int initView(@Nullable Bundle savedInstanceState)
  {
    // Returns the layout resource for this screen.
    return R.layout.activity_glass_use;
  }

  @Override
  public void hideLoading() {}
}
