/*
 * Hosts the main screen: a tabbed pager of channel pages with titles in the saved language, plus a
 * settings button. On creation it restores a batch counter, asks for a user id when none is
 * stored, fetches ad and live feature switches, stores a language-dependent list under the "gcm"
 * key and starts push registration. The tabs are built once, by whichever comes first: a 300 ms
 * delayed task or a successful user-id reply. The pass flag records that this has happened. A bus
 * subscription recreates the screen when the language changes, and onDestroy saves the batch and
 * releases the subscription and the receiver.
 */
package com.ixrovo.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.api2data.Constant;
import com.api2data.Retrofits;
import com.api2data.greenbean.UserId;
import com.api2data.nomalbean.AdSwitch;
import com.api2data.nomalbean.Setting;
import com.facebook.FacebookSdk;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.ixrovo.MyApplication;
import com.ixrovo.R;
import com.ixrovo.adapter.SusPagerAdapter;
import com.ixrovo.base.BaseActivity;
import com.ixrovo.interfaces.Interface2frag;
import com.ixrovo.push.QuickstartPreferences;
import com.ixrovo.push.RegistrationIntentService;
import com.ixrovo.rxbus.RxBus;
import com.ixrovo.rxbus.SusAction;
import com.ixrovo.ui.setting.SettingActivity;
import com.ixrovo.utils.CheckUtils;
import com.ixrovo.utils.DeviceUtil;
import com.ixrovo.utils.LangUtils;
import com.ixrovo.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.web.webpage.utils.SharedPrefStrListUtil;
import com.web.webpage.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;
import rx.functions.Action1;

public class MainActivity extends BaseActivity {

    private ImageView setting;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private SusPagerAdapter susPagerAdapter;
    private List<String> tabList;
    private List<Fragment> fragmentList;
    private Interface2frag interface2frag;
    /**
     * Stays true until the channel tabs have been built. The delayed task and the user-id callback
     * both check it, so the tabs are built only once. Both run on the main thread, so they never
     * overlap.
     */
    private boolean pass = true;
    /**
     * Time of the last back press that only showed the exit toast. Zero means no earlier press.
     */
    private long exitTime = 0;
    private List<String> listcid;
    private String mLang;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * Guards against registering the receiver twice and against unregistering it when it was never
     * registered.
     */
    private boolean isReceiverRegistered;
    private Subscription subscription;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Restores the saved batch, using the current static value when nothing is stored.
        // onDestroy writes it back.
        Constant.batch = SharedPrefUtil.getLong(this, "batch", Constant.batch);
        Constant.nowbatch =Constant.batch;

        // The "none" default means no uid has ever been saved, so a user id is requested only on
        // that first run.
        if (SharedPrefUtil.getString(getBaseContext(), "uid", "none").equals("none"))
            initUserId();

        // The theme is set before super.onCreate and setContentView so that it applies when the
        // layout is inflated.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        querySwitch();
        setContentView(R.layout.activity_main);
        ((MyApplication) getApplication()).getDefaultTracker().send(new HitBuilders.ScreenViewBuilder().build());
        initgcm();
        // Saves the screen width in pixels as a string under "display".
        SharedPrefUtil.saveString(this, "display", getWindowManager().getDefaultDisplay().getWidth() + "");
        mLang = SharedPrefUtil.getString(this, "language", "en");
        initView();
        // If the user-id reply has not already built the tabs, this builds them after 300 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pass) {
                    pass = false;
                    initInfo();
                    initChannelData();
                }
            }
        }, 300);
        FacebookSdk.sdkInitialize(getBaseContext());
        rxBus();

    }

    /**
     * Fires two independent asynchronous requests. Failures are ignored, so the stored flags keep
     * their previous values.
     */
    private void querySwitch() {
        // The ad-switch request is skipped once "obswitch" has been saved as true, so the ad SDK
        // is enabled at most once.
        if (!SharedPrefUtil.getBoolean(this, "obswitch", false))
            Retrofits.getService().getAdSwitch().enqueue(new Callback<AdSwitch>() {
                @Override
                public void onResponse(Call<AdSwitch> call, Response<AdSwitch> response) {
                    if (response.body() != null)
                        if (response.body().getStatus().equals("1")) {
                            SharedPrefUtil.saveLong(getBaseContext(), "obtime", response.body().getTime());
                            Log.i("mobim",System.currentTimeMillis() - SharedPrefUtil.getLong(getBaseContext(), "firstopentime",0)+"");
                            Log.i("mobim",SharedPrefUtil.getLong(getBaseContext(), "obtime", 0)+"");
                            Log.i("mobim",SharedPrefUtil.getLong(getBaseContext(), "firstopentime", 0)+"");
                            // Enables the ad SDK only after more time has passed since
                            // "firstopentime" than the server-sent "obtime". For example, with
                            // firstopentime 1000, now 5000 and obtime 3000, the elapsed 4000
                            // exceeds 3000, so the switch turns on.
                            if (System.currentTimeMillis() - SharedPrefUtil.getLong(getBaseContext(), "firstopentime", 0) > SharedPrefUtil.getLong(getBaseContext(), "obtime", 0)) {
                                Log.i("mobim","go");
                                SharedPrefUtil.saveBoolean(getBaseContext(), "obswitch", true);
                                MyApplication.getApplication().initOBSDK();
                            }
                        }
                }

                @Override
                public void onFailure(Call<AdSwitch> call, Throwable t) {

                }
            });

         Retrofits.getService().getliveswitch().enqueue(new Callback<Setting>() {
             @Override
             public void onResponse(Call<Setting> call, Response<Setting> response) {
                 // A null body leaves "liveswitch" unchanged, so the check below then uses the
                 // last stored value.
                 if (response.body() != null)
                     if (response.body().getStatus().equals("1"))
                         SharedPrefUtil.saveBoolean(getBaseContext(), "liveswitch", true);
                     else
                         SharedPrefUtil.saveBoolean(getBaseContext(), "liveswitch", false);
                 if (SharedPrefUtil.getBoolean(getBaseContext(), "liveswitch", false))
                     MyApplication.getApplication().initLiveService();
             }

             @Override
             public void onFailure(Call<Setting> call, Throwable t) {

             }
         });
    }

    /**
     * Stores one value for hi, mr or ta and two values for any other language, then registers the
     * completion receiver before starting the registration service.
     */
    private void initgcm() {
        String lan = SharedPrefUtil.getString(this, "language", "en");
        List<String> list = new ArrayList<>();
        if (lan.equals("hi"))
            list.add(0, "1");
        else if (lan.equals("mr"))
            list.add(0, "2");
        else if (lan.equals("ta"))
            list.add(0, "3");
        else {
            list.add(0, "0");
            list.add(1, "1");
        }
        SharedPrefStrListUtil.putStrListValue(getBaseContext(), "gcm", list);

        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                SharedPreferences sharedPreferences =
                        PreferenceManager.getDefaultSharedPreferences(context);
                boolean sentToken = sharedPreferences
                        .getBoolean(QuickstartPreferences.SENT_TOKEN_TO_SERVER, false);
                if (sentToken) {
                }
            }
        };
        registerReceiver();
        // The registration service starts only when Play Services reports success.
        if (checkPlayServices()) {
            Intent intent = new Intent(this, RegistrationIntentService.class);
            startService(intent);
        }
    }

    private void registerReceiver() {
        if (!isReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                    new IntentFilter(QuickstartPreferences.REGISTRATION_COMPLETE));
            isReceiverRegistered = true;
        }
    }

    /**
     * Returns false for any result other than success. It also closes the activity when the
     * problem is not one the user can resolve.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (!apiAvailability.isUserResolvableError(resultCode)) {
                Log.i("gcm", "This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }

    private void initInfo() {
        // Publishes the stored device id in a shared static field for other code to read. A fixed
        // default is used when none is stored.
        Constant.DID = SharedPrefUtil.getString(getBaseContext(), "did", "1234567");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Persist the batch before the bus subscription and the registration receiver are dropped.
        SharedPrefUtil.saveLong(this, "batch",Constant.batch);
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (isReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
            isReceiverRegistered = false;
        }
        super.onDestroy();
    }

    public void toolbarClick(Interface2frag interface2frag) {
        this.interface2frag = interface2frag;
    }

    /**
     * Picks the tab titles for the current language and pairs them by index with
     * Constant.channel_id. Arrays.asList gives fixed-size lists that replace the fresh ArrayLists.
     */
    private void initChannelData() {
        listcid = new ArrayList<>();
        tabList = new ArrayList<>();
        listcid.clear();
        tabList.clear();
        if (mLang.equals("hi"))
            tabList = Arrays.asList(Constant.channel_name_hi);
        else if (mLang.equals("mr"))
            tabList = Arrays.asList(Constant.channel_name_mr);
        else if (mLang.equals("ta"))
            tabList = Arrays.asList(Constant.channel_name_ta);
        else
            tabList = Arrays.asList(Constant.channel_name_en);
        // channel_id needs at least as many entries as the chosen title array, because
        // initFragment reads it at every title index.
        listcid = Arrays.asList(Constant.channel_id);
        initFragment();
    }

    /**
     * Only binds views. Fragments are added later by initFragment, so the list starts empty.
     */
    private void initView() {
        tabLayout = findViewById(R.id.viewpagertab);
        viewPager = findViewById(R.id.viewpager);
        setting = findViewById(R.id.setting);
        fragmentList = new ArrayList<>();
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SettingActivity.class));
            }
        });
    }

    /**
     * Resolves a device id and then asks the server for a user id. On a successful reply the uid
     * is saved, the tabs are built if the delayed task has not yet done so, and the language and
     * config calls are sent.
     */
    private void initUserId() {
        String did;
        // Below Android M the telephony device id is used. From M onward an "a_" prefix plus a
        // dash-free random UUID is generated once and reused on later runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
            did = telephonyManager.getDeviceId();
            SharedPrefUtil.saveString(this, "did", "" + did);
        } else {
            if (SharedPrefUtil.getString(this, "did", "notset").equals("notset")) {
                did = "a_" + UUID.randomUUID().toString().replaceAll("-", "");
                SharedPrefUtil.saveString(this, "did", did);
            } else
                did = SharedPrefUtil.getString(this, "did", "notset");
        }
        // clone() sends a fresh copy of the Call, so the call object built here is never executed
        // itself.
        Retrofits.getService().getUserId(CheckUtils.checkUID(getBaseContext()), did, "android", DeviceUtil.getVersionName(this), LangUtils.getLang(getBaseContext()))
                .clone().enqueue(new Callback<UserId>() {
            @Override
            public void onResponse(Call<UserId> call, Response<UserId> response) {
                UserId id = response.body();
                if (id != null) {
                    SharedPrefUtil.saveString(getBaseContext(), "uid", id.getUid());
                    Log.i("result", id + "///" + call + "///" + id.getUid());
                    if (pass) {
                        pass = false;
                        initInfo();
                        initChannelData();
                    }
                    initConfig(id.getUid() + "");
                }
            }

            @Override
            public void onFailure(Call<UserId> call, Throwable t) {
            }
        });
    }

    /**
     * Reports the language and fetches config for the given uid. Both replies are ignored, and
     * "language" defaults to empty here.
     */
    private void initConfig(String uid) {
        String lang = SharedPrefUtil.getString(getBaseContext(), "language", "");
        Retrofits.getService().langmode(CheckUtils.checkUID(this), LangUtils.getLang(getBaseContext()), LangUtils.getLang(getBaseContext())).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }
        });
        Retrofits.getService().getConfig(uid, lang).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Creates one page per title whose channel id is not null. Integer.valueOf requires each id to
     * be a decimal string.
     */
    private void initFragment() {
        for (int i = 0; i < tabList.size(); i++)
            if (listcid.get(i) != null)
                createFragment(fragmentList, Integer.valueOf(listcid.get(i)), tabList, i);

        susPagerAdapter = new SusPagerAdapter(getSupportFragmentManager(), getBaseContext(), tabList, fragmentList) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager treat every page as changed whenever the adapter
                // is notified, so all pages are rebuilt.
                return POSITION_NONE;
            }

            @Override
            protected Fragment createItem(int position) {
                return fragmentList.get(position);
            }
        };
        viewPager.setAdapter(susPagerAdapter);
        // A limit equal to the page count keeps every page alive while the user swipes.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setViewPager(viewPager);
        // Marks the first tab as selected so the tab strip matches the pager's starting page.
        tabLayout.onPageSelected(0);
    }

    private void initWindow() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(R.color.status));
        }
    }

    /**
     * The index i selects the title and is passed to the new page. Pages are appended in the order
     * they are created.
     */
    private void createFragment(List<Fragment> list, Integer cid, List<String> tabList, int i) {
        if (cid != null) {
            MainFragment fragment = MainFragment.newInstance(cid, mLang, i);
            fragment.setTabtitle(tabList.get(i));
            list.add(fragment);
        }
    }

    /**
     * The subscription is kept so onDestroy can release it. Recreating runs onCreate again, which
     * rereads "language" into mLang.
     */
    private void rxBus() {
        subscription = RxBus.getDefault().toObservable(SusAction.class)
                .subscribe(new Action1<SusAction>() {
                    @Override
                    public void call(SusAction action) {
                        if (action.getAction().equals("update_lang")) {
                            recreate();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        // For example, a press at 10000 ms with exitTime 0 shows the toast and sets exitTime to
        // 10000. A second press at 11500 ms is 1500 ms later, so the activity finishes. Either way
        // the press is consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Require a second back press within two seconds to exit
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.showBottomToast(R.string.one_more_click);
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
