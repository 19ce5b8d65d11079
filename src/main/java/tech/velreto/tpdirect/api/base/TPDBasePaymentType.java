package tech.velreto.tpdirect.api.base;

import android.content.Context;

import tech.velreto.tpdirect.api.TPDSetup;
import tech.velreto.tpdirect.model.IEventObserver;
import tech.velreto.tpdirect.utils.eventbus.EventBus;
import tech.velreto.tpdirect.utils.eventbus.ITappayEventBus;

/**
 * A payment type whose results come back as events on the SDK's event bus.
 */
public class TPDBasePaymentType {
    /**
     * Null until setEventBus is called. registerObserver dereferences it, so setEventBus must come
     * first.
     */
    protected ITappayEventBus eventBus;

    public TPDBasePaymentType(Context context) {
        TPDSetup.getInstance(context);
    }

    /**
     * Keeps the merchant app's URI, to which the wallet app returns.
     */
    public void initAppUri(Context context, String appUri) {
        TPDSetup.getInstance(context).saveMerchantAppLaunchUri(appUri);
    }

    public void setEventBus(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    /**
     * An observer is registered once, so each event reaches it once.
     */
    public void registerObserver(IEventObserver observer) {
        if (!eventBus.isRegistered(observer)) {
            eventBus.register(observer);
        }
    }
}
