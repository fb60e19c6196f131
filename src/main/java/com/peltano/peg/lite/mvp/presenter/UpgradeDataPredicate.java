/*
 * Rx filter that lets an emission pass only while the OTA presenter's upgradeData is non-null.
 */
package com.peltano.peg.lite.mvp.presenter;

import io.reactivex.functions.Predicate;

class UpgradeDataPredicate implements Predicate
{
    final OtaProgressPresenter presenter;

    UpgradeDataPredicate(OtaProgressPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public boolean test(Object integer) throws Exception
    {
        return hasUpgradeData((Integer)integer);
    }

    public boolean hasUpgradeData(Integer integer)throws Exception
    {
        // The Integer argument is never read; the result depends only on the presenter field at
        // the time of each test.
        return presenter.upgradeData != null;
    }
}
