// Stand-in for the RxPermissions library: asks Android for runtime permissions through a headless fragment.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Permissions already granted are reported at once; the others are requested from Android in one
 * dialog and reported when the user answers. Call the request methods on the main thread.
 */
public class RxPermissions {

    static final String FRAGMENT_TAG = "RxPermissionsFragment";

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public boolean isGranted(String permission) {
        Context context = activity != null ? activity : fragment.getContext();
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits one {@link Permission} per name, in the order given, then completes. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(ObservableEmitter<Permission> emitter) {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (!isGranted(permission)) {
                        missing.add(permission);
                    }
                }
                // An empty name list completes here with no items, so request then gives true.
                // RxPermissions itself throws IllegalArgumentException when given no permissions.
                if (missing.isEmpty()) {
                    for (String permission : permissions) {
                        emitter.onNext(new Permission(permission, true, false));
                    }
                    emitter.onComplete();
                    return;
                }
                requestFragment().ask(permissions, missing.toArray(new String[0]), emitter);
            }
        });
    }

    /** Emits true when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).toList().map(new Function<List<Permission>, Boolean>() {
            @Override
            public Boolean apply(List<Permission> results) {
                for (Permission permission : results) {
                    if (!permission.granted) {
                        return false;
                    }
                }
                return true;
            }
        }).toObservable();
    }

    private RxPermissionsFragment requestFragment() {
        FragmentManager manager = activity != null
                ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
        RxPermissionsFragment headless = (RxPermissionsFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (headless == null) {
            headless = new RxPermissionsFragment();
            manager.beginTransaction().add(headless, FRAGMENT_TAG).commitNow();
        }
        return headless;
    }

    /** A fragment without a view that makes the platform request and receives its answer. */
    public static class RxPermissionsFragment extends Fragment {

        private final SparseArray<Pending> pending = new SparseArray<>();
        private int nextRequestCode = 1;

        public RxPermissionsFragment() {
            setRetainInstance(true);
        }

        void ask(String[] all, String[] missing, ObservableEmitter<Permission> emitter) {
            int requestCode = nextRequestCode;
            // Codes run from 1 to 255 and then wrap (255 % 255 + 1 = 1), one for each pending
            // request. RxPermissions itself uses one fixed request code.
            nextRequestCode = nextRequestCode % 0xff + 1;
            pending.put(requestCode, new Pending(all, emitter));
            requestPermissions(missing, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Pending request = pending.get(requestCode);
            if (request == null) {
                return;
            }
            pending.remove(requestCode);
            List<String> answered = Arrays.asList(permissions);
            for (String name : request.all) {
                int i = answered.indexOf(name);
                boolean granted = i >= 0 && i < grantResults.length
                        ? grantResults[i] == PackageManager.PERMISSION_GRANTED
                        : ContextCompat.checkSelfPermission(requireContext(), name) == PackageManager.PERMISSION_GRANTED;
                request.emitter.onNext(new Permission(name, granted,
                        !granted && shouldShowRequestPermissionRationale(name)));
            }
            request.emitter.onComplete();
        }

        private static final class Pending {
            final String[] all;
            final ObservableEmitter<Permission> emitter;

            Pending(String[] all, ObservableEmitter<Permission> emitter) {
                this.all = all;
                this.emitter = emitter;
            }
        }
    }
}
