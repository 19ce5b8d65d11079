package com.jaldatra.fitbutler.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** While the fragment is started, runs [act] on the main thread each time [event] is posted on EventBus. */
fun Fragment.onEventWhileStarted(event: Any, act: () -> Unit) {
    // One subscriber is made per call. It registers at each start and unregisters at each stop, so
    // events posted while stopped never run act.
    val subscriber = EventSubscriber(event, act)
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) = EventBus.getDefault().register(subscriber)
        override fun onStop(owner: LifecycleOwner) = EventBus.getDefault().unregister(subscriber)
    })
}

/** EventBus's subscriber for [onEventWhileStarted]: every posted event reaches it, [event] runs [act]. */
class EventSubscriber(private val event: Any, private val act: () -> Unit) {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(posted: Any) {
        // Events match by equals, so an equal object matches, not only the same instance.
        if (posted == event) act()
    }
}
