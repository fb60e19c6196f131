/*
 * Unwraps an AddGlassPlanInfo reply into its GlassPlanInfo payload inside an RxJava chain, and
 * turns any nonzero status code into a Fault that carries the reply's message and code.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.jetLag.AddGlassPlanInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.GlassPlanInfo;

import io.reactivex.functions.Function;

class AddStrokeGlassPlanFunc implements Function<AddGlassPlanInfo, GlassPlanInfo> {

    final AddStrokeModel model;

    AddStrokeGlassPlanFunc(AddStrokeModel m)   {
        model = m;
    }

    @Override
    public GlassPlanInfo apply(AddGlassPlanInfo input) throws Exception {
        return extractPlanInfo(input);
    }

    public GlassPlanInfo extractPlanInfo(AddGlassPlanInfo input) throws Exception {
        // Zero is the only code that counts as success. A reply with code 1 throws Fault(msg, 1),
        // and its data is never read.
        if(input.getCode() != 0) {
            throw new Fault(input.getMsg(), input.getCode());
        }
        return input.getData();
    }
}
