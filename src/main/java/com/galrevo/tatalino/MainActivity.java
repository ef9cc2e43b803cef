/*
 * Shows the launch screen and starts a request through ApiInterface.AdsbyApi, whose result goes to
 * AdsCallback. The start button is revealed after 3800 milliseconds. A click checks the active
 * network: when connected it opens StartActivity. When offline it builds a Snackbar by hand and
 * queues it with SnackbarManager. Building the Snackbar takes four steps: find a host view group
 * by walking up the view tree, pick a content layout from two theme attributes, set the message,
 * and hand the bar to the manager while holding its monitor.
 */
package com.galrevo.tatalino;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;

import r6.c0_2;

import api.ApiInterface;
import data.AdsCallback;

public class MainActivity extends AppCompatActivity {

    public Button startButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        startButton = findViewById(R.id.startbtn);
        // The builder calls produce the object that is cast to ApiInterface; it is a local, so
        // each onCreate builds a new one.
        c0_2.a_2 httpClientBuilder = new c0_2.a_2();
        httpClientBuilder.a();

        ApiInterface myInterface = (ApiInterface) httpClientBuilder.b().b();

        // Nothing in this method waits for the result; AdsCallback receives this activity and
        // handles the response on its own.
        myInterface.AdsbyApi("https://drive.google.com/uc?export=download&id=FILE_ID")
                .enqueue(new AdsCallback(this));
        // new Handler() binds to the looper of the calling thread, which is the main thread in
        // onCreate, so run() may touch startButton. The 3800 ms delay does not depend on the
        // request above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startButton.setVisibility(View.VISIBLE);

            }
        }, 3800);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ConnectivityManager con_manager = (ConnectivityManager) getSystemService
                        (Context.CONNECTIVITY_SERVICE);

                // A null active network counts as offline; the second getActiveNetworkInfo() call
                // is reached only when the first one returned a network.
                if (con_manager.getActiveNetworkInfo() == null
                        || !con_manager.getActiveNetworkInfo().isConnected()) {
                    // Walk up from the clicked view to the layout that hosts the snackbar
                    ViewGroup parentGroup = null;
                    // A CoordinatorLayout ends the walk at once, and so does the FrameLayout with
                    // id android.R.id.content. Any other FrameLayout is remembered and the walk
                    // goes on upward. Example: a button inside a LinearLayout inside the content
                    // frame skips the LinearLayout and stops at the content frame.
                    View candidate = v;
                    do {
                        if (candidate instanceof CoordinatorLayout) {
                            parentGroup = (ViewGroup) candidate;
                            break;
                        }
                        if (candidate instanceof FrameLayout) {
                            if (candidate.getId() == android.R.id.content) {
                                parentGroup = (ViewGroup) candidate;
                                break;
                            }
                            parentGroup = (ViewGroup) candidate;
                        }
                        // The walk ends when getParent() returns something that is not a View, as
                        // happens above the root view.
                        if (candidate != null) {
                            ViewParent parent = candidate.getParent();
                            candidate = parent instanceof View ? (View) parent : null;
                        }
                    } while (candidate != null);
                    // Reached only when no CoordinatorLayout or FrameLayout lies on the path from
                    // the clicked view upward; the exception is then thrown out of onClick.
                    if (parentGroup == null) {
                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                    }
                    Context context = parentGroup.getContext();
                    LayoutInflater inflater = LayoutInflater.from(context);
                    TypedArray attributes = context.obtainStyledAttributes(Snackbar.r);
                    // Each id is -1 when the theme does not resolve that attribute; the TypedArray
                    // is recycled right after both reads because it must not be used once
                    // returned.
                    int firstResourceId = attributes.getResourceId(0, -1);
                    int secondResourceId = attributes.getResourceId(1, -1);
                    attributes.recycle();
                    // The mtrl layout is used only when both ids resolve; if either is -1, for
                    // example the first set and the second missing, the design layout is chosen.
                    int layoutId = firstResourceId != -1 && secondResourceId != -1
                            ? R.layout.mtrl_layout_snackbar_include
                            : R.layout.design_layout_snackbar_include;
                    // attachToRoot is false, so the content layout is not yet added to parentGroup
                    // when it is passed to the Snackbar constructor.
                    SnackbarContentLayout contentLayout =
                            (SnackbarContentLayout) inflater.inflate(layoutId, parentGroup, false);
                    Snackbar snackbar = new Snackbar(context, parentGroup, contentLayout, contentLayout);
                    ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText("Turn ON Your Internet");
                    // long duration
                    snackbar.e = 0;

                    // Queue the snackbar with the manager
                    SnackbarManager manager = SnackbarManager.b();
                    int duration = snackbar.j();
                    BaseTransientBottomBar.e callback = snackbar.m;
                    // Every record read and write below happens while holding the monitor of
                    // manager.a.
                    synchronized (manager.a) {
                        // When manager.c(callback) is true, the record already in manager.c is
                        // reused. It takes the new duration, and its queued messages on manager.b
                        // are removed before it is passed to manager.g.
                        if (manager.c(callback)) {
                            SnackbarManager.SnackbarRecord currentRecord = manager.c;
                            currentRecord.b = duration;
                            manager.b.removeCallbacksAndMessages(currentRecord);
                            manager.g(manager.c);
                        } else {
                            // Otherwise the record in manager.d is updated in place when
                            // manager.d(callback) is true, and a new SnackbarRecord is created
                            // only when that check is false.
                            if (manager.d(callback)) {
                                manager.d.b = duration;
                            } else {
                                manager.d = new SnackbarManager.SnackbarRecord(duration, callback);
                            }
                            SnackbarManager.SnackbarRecord currentRecord = manager.c;
                            // manager.c is cleared and manager.h() called when there is no current
                            // record or manager.a(currentRecord, 4) returns false; if it returns
                            // true, the current record stays.
                            if (currentRecord == null || !manager.a(currentRecord, 4)) {
                                manager.c = null;
                                manager.h();
                            }
                        }
                    }

                } else {


                    // Only the connected branch navigates; when offline the user stays on this
                    // screen with the message shown.
                    Intent intent = new Intent(MainActivity.this, StartActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

}
