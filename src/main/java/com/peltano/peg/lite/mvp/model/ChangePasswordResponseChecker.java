/*
 * Lets a BaseResponse through unchanged when its code is 0 and otherwise throws a Fault built from
 * its message and code. When used as an RxJava Function in a stream, the throw surfaces as an
 * error.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Function;

class ChangePasswordResponseChecker implements Function<BaseResponse, BaseResponse> {
  final ChangePasswordModel model;

  ChangePasswordResponseChecker(ChangePasswordModel model) {
    this.model = model;
  }

  @Override
  public BaseResponse apply(BaseResponse result) throws Exception {
    return checkResponse(result);
  }

  public BaseResponse checkResponse(BaseResponse result) throws Exception {
    // For example, code 0 returns result itself, while code 3 throws Fault(getMsg(), 3). Any
    // nonzero code, including a negative one, counts as failure.
    if (result.getCode() != 0) {
      throw new Fault(result.getMsg(), result.getCode());
    }
    return result;
  }
}
