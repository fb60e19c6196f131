/*
 * Setter-only body pairing the user's id and token with device-use records; the list reference is
 * stored as passed, so later changes to that list are seen through this body.
 */
package com.peltano.peg.lite.mvp.model.entity;

import java.util.List;

/**
 * Body of uploadRecordList.
 */
public class UploadUseDeviceRecordInfo {
    private String userId;
    private String token;
    private List<RecordUseDeviceInfo> recordDTOList;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRecordDTOList(List<RecordUseDeviceInfo> recordDTOList) {
        this.recordDTOList = recordDTOList;
    }
}
