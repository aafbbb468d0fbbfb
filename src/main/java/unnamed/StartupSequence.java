/*
 * A coroutine body whose behaviour depends on the variant byte. invoke builds a fresh instance
 * through create and runs its invokeSuspend at once, then always returns Unit. Variant 1 reads the
 * stored mobile config row from the app database and turns it into a domain ConfigResponse. It
 * then publishes the result through the static fields configReady, configManager and initialized
 * on AppVersionHelper. Every other variant only rethrows a failed resume value and returns Unit.
 */
package unnamed;

import com.bravelio.sprk.robot.RobotManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.bravelio.android.convenience.Toy;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.dataaccess.SprkAppDatabase;
import com.bravelio.sprk.dataaccess.config.ConfigDAO;
import com.bravelio.sprk.dataaccess.config.ConfigResponseEntity;
import com.bravelio.sprk.model.config.ConfigResponse;
import com.bravelio.sprk.model.config.ConfigResponseKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import kotlin.Unit;
import com.bravelio.sprk.util.LocalEditorsServerManager;
import com.bravelio.sprk.robot.RobotType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import com.bravelio.sprk.util.ContextUtils;
import kotlin.ResultKt;
import timber.log.Timber;

public final class StartupSequence extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create copies this value into each new instance, so the chosen branch carries over to the
     * body that actually runs.
     */
    public final byte variant;

    public StartupSequence(final int i, final Continuation continuation, final byte variant) {
        super(i, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object receiver, final Object continuation) {
        final byte variant = this.variant;
        final Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is thrown away. The receiver is cast to CoroutineScope only
        // for variant 1, and there a receiver of another type throws ClassCastException.
        switch (variant) {
            case 1: {
                final CoroutineScope scope = (CoroutineScope) receiver;
                ((StartupSequence) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                final Object value = receiver;
                ((StartupSequence) create(value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        switch (variant) {
            case 1: {
                // The arity 2 given to the superclass matches the two-argument Function2 shape of
                // invoke.
                return new StartupSequence(2, continuation, (byte) 1);
            }
            default: {
                // Variants outside 0 to 7 collapse to 8. For example, -3 or 9 becomes 8, while 5
                // stays 5. Variant 1 never reaches this line because of the case above.
                return new StartupSequence(2, continuation, variant >= 0 && variant <= 7 ? variant : 8);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final byte variant = this.variant;
        BluetoothLeScanner scanner = null;
        Set<BluetoothDevice> bondedDevices = null;
        ConfigResponse configResponse = null;
        Object value = null;
        int index = 0;
        final Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 1: {
                // If the value passed in is a failed Result, its exception is rethrown here,
                // before any database work.
                ResultKt.throwOnFailure(o);
                final SprkApplication application = SprkApplication.instance;
                final SprkApplication context = SprkApplication.getInstance();
                final ConfigDAO configDao = SprkAppDatabase.getInstance(context).getMobileConfigDao();
                final ConfigResponseEntity entity = configDao.getConfigInfo();
                // configReady is set before the conversion, and initialized only after
                // configManager is assigned. If asDomain throws, configReady stays true while
                // initialized is left unchanged.
                AppVersionHelper.configReady = true;
                // If getConfigInfo returns null, configResponse stays null. configManager is then
                // set to null, yet both flags still become true.
                if (entity != null) {
                    configResponse = ConfigResponseKt.asDomain(entity);
                    value = configResponse;
                }
                AppVersionHelper.configManager = configResponse;
                AppVersionHelper.initialized = true;
                return unit;
            }
            default:
                ResultKt.throwOnFailure(o);
                return unit;
        }
    }
}
