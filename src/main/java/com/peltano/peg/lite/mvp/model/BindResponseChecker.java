/*
 * Validates a bind response inside an RxJava map step. Codes 0 and -1003 return the same response
 * object unchanged. Any other code becomes a Fault carrying the server message and code, which
 * ends the stream with an error.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.BindPegasiData;

import io.reactivex.functions.Function;

class BindResponseChecker implements Function<BaseResponse<BindPegasiData>, BaseResponse<BindPegasiData>> {
    final DeviceConnectingModel model;

    BindResponseChecker(DeviceConnectingModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse<BindPegasiData> apply(BaseResponse<BindPegasiData> response) throws Exception {
        return checkResponse(response);
    }

    public BaseResponse<BindPegasiData> checkResponse(final BaseResponse<BindPegasiData> response) throws Exception {

        // code -1003 is passed on just like a success
        if ((response.getCode() != 0) && (response.getCode() != -1003)){
            // For example, code 5 with message "x" becomes Fault("x", 5), and no response is
            // emitted.
            throw new Fault(response.getMsg(), response.getCode());
        }
        return response;
    }
}
