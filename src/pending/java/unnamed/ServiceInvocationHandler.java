/*
 * Invocation handler behind a dynamic proxy of a service interface. Object methods and default
 * methods are handled locally. Every other method gets its MethodMetadata from the container's
 * cache, creating it on first use, and packs the arguments with the metadata's request factory,
 * call factory and response converter for its call adapter. adapterKind then decides whether the
 * adapter's result is returned as is or run as a suspending call that callbacks complete.
 */
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ServiceInvocationHandler implements InvocationHandler {

    public final DependencyContainer service;

    public final Class<?> serviceClass;

    public final LookupFactory lookupFactory = LookupFactory.DEFAULT;

    public final Object[] emptyArgs = new Object[0];

    public ServiceInvocationHandler(DependencyContainer dependencyContainer, Class<?> cls) {
        this.service = dependencyContainer;
        this.serviceClass = cls;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] objArr) throws Throwable {
        // Methods such as toString, equals and hashCode run on the handler itself rather than on
        // the proxy, so they never reach the metadata cache.
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, objArr);
        }
        // A call with no arguments arrives as null, and the shared empty array spares the later
        // code a null check.
        if (objArr == null) {
            objArr = this.emptyArgs;
        }
        LookupFactory lookupFactory = this.lookupFactory;
        lookupFactory.getClass();
        // unreflectSpecial with the interface as caller, bound to the proxy, runs the default body
        // directly instead of dispatching back through the proxy into this handler again.
        if (method.isDefault()) {
            Class<?> cls = this.serviceClass;
            // Default interface methods run through a private lookup when one can be created.
            Constructor lookupConstructor = lookupFactory.lookupConstructor;
            return (lookupConstructor != null
                    ? (MethodHandles.Lookup) lookupConstructor.newInstance(cls, Integer.valueOf(-1))
                    : MethodHandles.lookup())
                    .unreflectSpecial(method, cls).bindTo(proxy).invokeWithArguments(objArr);
        }
        DependencyContainer dependencyContainer = this.service;
        MethodMetadata methodMetadataLoadMethod = (MethodMetadata) dependencyContainer.metadataCache.get(method);
        // Double-checked: a lock-free read first, then a second read under the cache lock, so two
        // threads never build metadata for the same method.
        if (methodMetadataLoadMethod == null) {
            Object obj = dependencyContainer.metadataCache;
            synchronized (obj) {
                methodMetadataLoadMethod = (MethodMetadata) dependencyContainer.metadataCache.get(method);
                if (methodMetadataLoadMethod == null) {
                    methodMetadataLoadMethod = MethodMetadata.create(dependencyContainer, method);
                    dependencyContainer.metadataCache.put(method, methodMetadataLoadMethod);
                }
            }
        }
        InvocationArgs invocationArgs = new InvocationArgs(methodMetadataLoadMethod.requestFactory, objArr, methodMetadataLoadMethod.callFactory, methodMetadataLoadMethod.responseConverter);
        int adapterKind = methodMetadataLoadMethod.adapterKind;
        // Kind 0 is a plain call, and the adapter's result goes straight back to the caller.
        if (adapterKind == 0) {
            return methodMetadataLoadMethod.callAdapter.map(invocationArgs);
        }
        // Kinds other than 0 take the last argument as the caller's continuation, so those methods
        // must declare one as their final parameter; an empty argument list would throw
        // ArrayIndexOutOfBoundsException.
        if (adapterKind == 1) {
            Cancellable cancellable = (Cancellable) methodMetadataLoadMethod.callAdapter.map(invocationArgs);
            SuspendContinuation continuation = (SuspendContinuation) objArr[objArr.length - 1];
            try {
                CancellableCallContinuation cancellableContinuation = new CancellableCallContinuation(1, ContinuationHelper.intercepted(continuation));
                // Cancelling the continuation cancels the underlying call through the handler. An
                // exception while setting this up goes to suspendForError instead of being thrown.
                cancellableContinuation.invokeOnCancellation(new CancellationHandler(cancellable, (byte) 0));
                cancellable.enqueue(new ResponseCallbackAdapter(cancellableContinuation));
                return cancellableContinuation.getResult();
            } catch (Exception e) {
                return SensorMlUtils.suspendForError(e, continuation);
            }
        }
        // Same suspending path as kind 1, except that completion goes through ForwardingCallback
        // and the cancellation handler runs in mode 1.
        Cancellable cancellable2 = (Cancellable) methodMetadataLoadMethod.callAdapter.map(invocationArgs);
        SuspendContinuation continuation2 = (SuspendContinuation) objArr[objArr.length - 1];
        try {
            CancellableCallContinuation cancellableContinuation2 = new CancellableCallContinuation(1, ContinuationHelper.intercepted(continuation2));
            cancellableContinuation2.invokeOnCancellation(new CancellationHandler(cancellable2, (byte) 1));
            cancellable2.enqueue(new ForwardingCallback(cancellableContinuation2));
            return cancellableContinuation2.getResult();
        } catch (Exception e2) {
            return SensorMlUtils.suspendForError(e2, continuation2);
        }
    }
}
