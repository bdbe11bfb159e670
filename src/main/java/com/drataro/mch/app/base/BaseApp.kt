/*
 * Holds process-wide state in its companion: the application as context, set in onCreate, the live
 * MainActivity and a count of started activities. The application registers for its own
 * activities' lifecycle callbacks, so these fields follow the activities without any activity
 * updating them.
 */
package com.drataro.mch.app.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.drataro.mch.ui.activity.MainActivity

class BaseApp : Application(), Application.ActivityLifecycleCallbacks {

    override fun onCreate() {
        super.onCreate()
        context = this
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is MainActivity) {
            mainActivity = activity
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Compared by identity, so destroying a MainActivity other than the one held, such as an
        // older one replaced in onActivityCreated, leaves the field alone.
        if (activity === mainActivity) {
            mainActivity = null
        }
    }

    // The app is in front while any of its activities is started.
    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        lateinit var context: BaseApp
        var mainActivity: MainActivity? = null
        var startedActivities = 0
    }
}
