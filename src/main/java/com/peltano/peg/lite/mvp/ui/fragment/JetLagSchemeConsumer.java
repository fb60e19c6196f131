package com.peltano.peg.lite.mvp.ui.fragment;

import io.reactivex.functions.Consumer;

class JetLagSchemeConsumer implements Consumer<Object> {
  final JetLagSchemeFragment fragment;

  JetLagSchemeConsumer(JetLagSchemeFragment fragment) {
    this.fragment=fragment;
  }

  @Override
  public void accept(Object value) throws Exception {
    // The emitted value is never read. When mPresenter is still null the reload is skipped instead of
    // throwing.
    if(fragment.mPresenter!=null) fragment.mPresenter.loadGlassPlan();
  }
}
