/*
 * Bridges platform OutcomeReceiver callbacks to the app's listeners, with one class serving three
 * flows chosen by the kind byte each constructor sets: 0 for Void results, 1 for
 * CreateCredentialResponse and CreateCredentialException, 2 for GetCredentialResponse and
 * GetCredentialException. onResult and onError cast both the incoming object and the stored
 * callback to that flow's types, so a receiver must only get outcomes of the flow it was built
 * for, or a ClassCastException follows. Errors are translated from the platform exception's type
 * string into the app's failure objects before being forwarded.
 */
package unnamed;

import android.credentials.CreateCredentialException;
import android.credentials.CreateCredentialResponse;
import android.credentials.Credential;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialResponse;
import android.os.Bundle;
import android.os.OutcomeReceiver;

public final class CredentialOutcomeReceiver implements OutcomeReceiver {
    /**
     * Selects the branch in both onResult and onError. Any value other than 0 or 1 takes the
     * get-credential branch.
     */
    public final byte kind;
    /**
     * Stored as the common ResponseListener type and cast back to the concrete listener inside
     * each branch.
     */
    public final ResponseListener callback;

    public CredentialOutcomeReceiver(ResponseCallbackAdapter responseCallbackAdapter) {
        this.kind = (byte) 0;
        this.callback = responseCallbackAdapter;
    }

    public CredentialOutcomeReceiver(ForwardingCallback forwardingCallback, CallbackOptions options, CallbackTag tag) {
        this.kind = (byte) 1;
        this.callback = forwardingCallback;
    }

    public CredentialOutcomeReceiver(ErrorReporter2 errorReporter, CallbackTag tag) {
        this.kind = (byte) 2;
        this.callback = errorReporter;
    }

    public void onError(Throwable th) {
        byte b = this.kind;
        String errorMessage = null;
        ResponseListener responseListener = this.callback;
        switch (b) {
            // The incoming throwable is not inspected; the adapter always receives a
            // ClearCredentialStateException2 built with null.
            case 0:
                ((ResponseCallbackAdapter) responseListener).onFailure(new ClearCredentialStateException2(null));
                return;
            case 1:
                CreateCredentialException createCredentialException = (CreateCredentialException) th;
                ForwardingCallback forwardingCallback = (ForwardingCallback) responseListener;
                // The type string drives the mapping below. The message is carried into whichever
                // failure object is built.
                String type = createCredentialException.getType();
                String message = createCredentialException.getMessage();
                CreateFailureBase basePublicKeyCredentialCreateFailure;
                // Switching on a null String throws NullPointerException, so getType must return
                // non-null. Known types map to CreateFailure with a byte code: user canceled 0,
                // interrupted 2, provider configuration 4, unknown 5, unsupported 6.
                switch (type) {
                    case "android.credentials.CreateCredentialException.TYPE_USER_CANCELED":
                        basePublicKeyCredentialCreateFailure = new CreateFailure(message, (byte) 0);
                        break;
                    case "androidx.credentials.TYPE_CREATE_CREDENTIAL_UNSUPPORTED_EXCEPTION":
                        basePublicKeyCredentialCreateFailure = new CreateFailure(message, (byte) 6);
                        break;
                    case "androidx.credentials.TYPE_CREATE_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION":
                        basePublicKeyCredentialCreateFailure = new CreateFailure(message, (byte) 4);
                        break;
                    case "android.credentials.CreateCredentialException.TYPE_UNKNOWN":
                        basePublicKeyCredentialCreateFailure = new CreateFailure(message, (byte) 5);
                        break;
                    case "android.credentials.CreateCredentialException.TYPE_INTERRUPTED":
                        basePublicKeyCredentialCreateFailure = new CreateFailure(message, (byte) 2);
                        break;
                    case "android.credentials.CreateCredentialException.TYPE_NO_CREATE_OPTIONS":
                        // No-create-options keeps its full type string instead of a byte code.
                        basePublicKeyCredentialCreateFailure = new CreateFailure((CharSequence) message, "android.credentials.CreateCredentialException.TYPE_NO_CREATE_OPTIONS");
                        break;
                    default:
                        // Other types starting with the create public-key DOM exception prefix are
                        // handed to CreateDomExceptionParser, with the message converted to a
                        // String so null stays null.
                        if (StringMatching.startsWith(type, "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", false)) {
                            int createDomCode = CreateDomErrorType.CODE;
                            if (message != null) {
                                errorMessage = message.toString();
                            }
                            try {
                                // Repeats the prefix test, so a mismatch here lands in the same
                                // catch as a parser failure.
                                if (!PrefixMatching.startsWith(type, "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", false)) {
                                    throw new ParsingException();
                                }
                                int createDomCodeAgain = CreateDomErrorType.CODE;
                                basePublicKeyCredentialCreateFailure = CreateDomExceptionParser.parseCreateDomException(type, errorMessage);
                            } catch (ParsingException e) {
                                // On a parsing failure, falls back to a generic CreateFailure
                                // carrying the type and the message string.
                                basePublicKeyCredentialCreateFailure = new CreateFailure(type, errorMessage);
                            }
                        } else {
                            // Unrecognised non-DOM types keep their raw type and message.
                            basePublicKeyCredentialCreateFailure = new CreateFailure(type, message);
                        }
                        break;
                }
                forwardingCallback.onFailure(basePublicKeyCredentialCreateFailure);
                return;
            default:
                GetCredentialException getCredentialException = (GetCredentialException) th;
                ErrorReporter2 errorReporter = (ErrorReporter2) responseListener;
                String type2 = getCredentialException.getType();
                String message2 = getCredentialException.getMessage();
                GetFailureBase basePublicKeyCredentialGetFailure;
                // Get errors follow the same pattern with GetFailure codes: user canceled 0,
                // interrupted 2, provider configuration 3, unknown 4, unsupported 5. No-credential
                // becomes a NoCredentialException instead.
                switch (type2) {
                    case "android.credentials.GetCredentialException.TYPE_UNKNOWN":
                        basePublicKeyCredentialGetFailure = new GetFailure(message2, (byte) 4);
                        break;
                    case "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION":
                        basePublicKeyCredentialGetFailure = new GetFailure(message2, (byte) 5);
                        break;
                    case "android.credentials.GetCredentialException.TYPE_INTERRUPTED":
                        basePublicKeyCredentialGetFailure = new GetFailure(message2, (byte) 2);
                        break;
                    case "android.credentials.GetCredentialException.TYPE_USER_CANCELED":
                        basePublicKeyCredentialGetFailure = new GetFailure(message2, (byte) 0);
                        break;
                    case "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL":
                        basePublicKeyCredentialGetFailure = new NoCredentialException(message2);
                        break;
                    case "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION":
                        basePublicKeyCredentialGetFailure = new GetFailure(message2, (byte) 3);
                        break;
                    default:
                        // DOM-prefixed get types are parsed by
                        // CollectionUtils2.parseGetDomException, and any ParsingException falls
                        // back to a GetFailure.
                        if (StringMatching.startsWith(type2, "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", false)) {
                            int getDomCode = GetDomErrorType.CODE;
                            if (message2 != null) {
                                errorMessage = message2.toString();
                            }
                            try {
                                if (!StringMatching.startsWith(type2, "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", false)) {
                                    throw new ParsingException();
                                }
                                int getDomCodeAgain = GetDomErrorType.CODE;
                                basePublicKeyCredentialGetFailure = CollectionUtils2.parseGetDomException(type2, errorMessage);
                            } catch (ParsingException e) {
                                basePublicKeyCredentialGetFailure = new GetFailure(errorMessage, type2);
                            }
                        } else {
                            basePublicKeyCredentialGetFailure = new GetFailure(message2, type2);
                        }
                        break;
                }
                errorReporter.onFailure(basePublicKeyCredentialGetFailure);
                return;
        }
    }

    /**
     * Mirrors onError: kind chooses how the result object is cast and which listener receives it.
     */
    public void onResult(Object obj) throws NoCredentialException {
        byte b = this.kind;
        ResponseListener responseListener = this.callback;
        switch (b) {
            case 0:
                Void voidR = (Void) obj;
                ((ResponseCallbackAdapter) responseListener).onResult(voidR);
                return;
            case 1:
                CreateCredentialResponse response = (CreateCredentialResponse) obj;
                ForwardingCallback forwardingCallback = (ForwardingCallback) responseListener;
                response.getData();
                // The try block throws unconditionally, so the catch always runs and the listener
                // receives a fresh CreateSuccess.
                try {
                    throw new ParsingException();
                } catch (ParsingException e) {
                    forwardingCallback.onResult(new CreateSuccess());
                    return;
                }
            default:
                GetCredentialResponse response2 = (GetCredentialResponse) obj;
                ErrorReporter2 errorReporter = (ErrorReporter2) responseListener;
                // The returned credential's type and data bundle are read off the platform
                // response.
                Credential credential = response2.getCredential();
                String type = credential.getType();
                Bundle data = credential.getData();
                // CredentialFactory builds the app-side credential from that bundle and type, and
                // it reaches the listener wrapped in a TaskResult.
                ParsedCredential parsedCredential = CredentialFactory.createFrom(data, type);
                errorReporter.onResult(new TaskResult(parsedCredential));
                return;
        }
    }
}
