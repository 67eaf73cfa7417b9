package org.cocos2dx.javascript;

/**
 * What every ad type offers AppActivity: setup, show and close, one-shot fail and close events,
 * its state and its ad id.
 */
public interface Ad_Interface {
    void init_ad(AppActivity app);

    void show_ad(AppActivity app);

    void close_ad(AppActivity app);

    void set_fail_event(Runnable fail);

    void set_close_event(Runnable close);

    int get_state();

    String get_ad_id();
}
