/*
 * RxJava Consumer that ignores the emitted value, opens LoginActivity and finishes WelcomeActivity
 * so it is not left behind.
 */
package com.wellavo.main;

import io.reactivex.functions.Consumer;

class LoginRedirectConsumer implements Consumer<Object> {
    final WelcomeActivity activity;

    LoginRedirectConsumer(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.startActivityTo(LoginActivity.class);
        activity.finish();
    }
}
