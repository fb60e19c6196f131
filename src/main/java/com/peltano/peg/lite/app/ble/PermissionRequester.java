/*
 * Static shortcuts that pass fixed sets of Android runtime permissions to
 * PermissionUtil.requestPermission, together with the callback, the RxPermissions instance and the
 * error handler supplied by the caller.
 */
package com.peltano.peg.lite.app.ble;

import android.Manifest;

import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 权限请求辅助
 */
public class PermissionRequester {

    /**
     * Throwing here blocks instantiation even through reflection; callers use only the static
     * methods.
     */
    private PermissionRequester() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * 请求位置权限
     *
     * @param commonView    授予回调
     * @param rxPermissions Rx权限请求
     * @param errorHandler  错误处理
     */
    public static void requestLocationPermissions(PermissionUtil.RequestPermission commonView,
                                                  RxPermissions rxPermissions,
                                                  RxErrorHandler errorHandler) {
        // Coarse and fine location are asked for together in one request call.
        PermissionUtil.requestPermission(commonView, rxPermissions, errorHandler
                , Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * 请求位置和存储权限
     *
     * @param commonView    授予回调
     * @param rxPermissions Rx权限请求
     * @param errorHandler  错误处理
     */
    public static void requestLocationAndStoragePermissions(PermissionUtil.RequestPermission commonView,
                                                  RxPermissions rxPermissions,
                                                  RxErrorHandler errorHandler) {
        // The same location pair as requestLocationPermissions plus external storage write, all in
        // a single request.
        PermissionUtil.requestPermission(commonView, rxPermissions, errorHandler
                , Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
