package com.wellavo.main;

import android.content.Intent;

import com.wellavo.function.DataCleaner;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.PrefsStore;
import com.umeng.analytics.MobclickAgent;

class PersonalSignOutCallback extends ResultCallback<CommonResult> {
    final PersonalFragment fragment;

    PersonalSignOutCallback(PersonalFragment personalFragment) {
        this.fragment = personalFragment;
    }

    @Override
    public void onSuccess(CommonResult commonResult) {
        MobclickAgent.onProfileSignOff();
        PrefsStore.clearPreferences();
        DataCleaner.clear();
        this.fragment.a(new Intent(this.fragment.getActivity(), LoginActivity.class));
    }
}
