/*
 * Groups small static helpers: mapping ordinals and 1-based indexes to codes, reason phrases and
 * HTTP method indexes, folding field hashes into an accumulator, building strings, inflating
 * views, and closing or releasing resources of several kinds. The helpers share no state and can
 * be called in any order. The three close methods run the same type dispatch. They differ in their
 * parameter type and in whether a thrown Throwable is passed on through rethrowUnchecked, which
 * lets checked exceptions escape without a throws clause.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewsAndCloseables {

    /**
     * Shifts ordinals 0 to 4 up by one, so 2 gives 3. Any other ordinal, negative ones included,
     * gives 0.
     */
    public static int ordinalToCode(int ordinal) {
        switch (ordinal) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 0;
        }
    }

    /**
     * Takes a 1-based index into a fixed list of reason phrases, not a numeric HTTP status: 2
     * gives "OK" and 16 gives "Not Found". Values outside 1 to 32 reach throw null, which raises a
     * NullPointerException.
     */
    public static String statusReasonPhrase(int code) {
        switch (code) {
            case 1: return "Switching Protocols";
            case 2: return "OK";
            case 3: return "Created";
            case 4: return "Accepted";
            case 5: return "No Content";
            case 6: return "Partial Content";
            case 7: return "Multi-Status";
            case 8: return "Moved Permanently";
            case 9: return "Found";
            case 10: return "See Other";
            case 11: return "Not Modified";
            case 12: return "Temporary Redirect";
            case 13: return "Bad Request";
            case 14: return "Unauthorized";
            case 15: return "Forbidden";
            case 16: return "Not Found";
            case 17: return "Method Not Allowed";
            case 18: return "Not Acceptable";
            case 19: return "Request Timeout";
            case 20: return "Conflict";
            case 21: return "Gone";
            case 22: return "Length Required";
            case 23: return "Precondition Failed";
            case 24: return "Payload Too Large";
            case 25: return "Unsupported Media Type";
            case 26: return "Requested Range Not Satisfiable";
            case 27: return "Expectation Failed";
            case 28: return "Too Many Requests";
            case 29: return "Internal Server Error";
            case 30: return "Not Implemented";
            case 31: return "Service Unavailable";
            case 32: return "HTTP Version Not Supported";
            default:
                throw null;
        }
    }

    /**
     * Each combine method adds the value's standard hash to the running accumulator and multiplies
     * by prime, wrapping silently on int overflow, so calls can be chained field by field.
     * Float.hashCode(0.0f) is 0, so combineFloatHash(0f, 7, 31) gives 217.
     */
    public static int combineFloatHash(float value, int accumulator, int prime) {
        return (Float.hashCode(value) + accumulator) * prime;
    }

    /**
     * Integer.hashCode returns the value itself, so combineIntHash(3, 7, 31) gives (3 + 7) * 31 =
     * 310.
     */
    public static int combineIntHash(int value, int accumulator, int prime) {
        return (Integer.hashCode(value) + accumulator) * prime;
    }

    /**
     * Long.hashCode folds the high 32 bits into the low 32 with XOR. The value comes last in this
     * signature, unlike the float and int forms, so argument order must be checked at call sites.
     */
    public static int combineLongHash(int accumulator, int prime, long value) {
        return (Long.hashCode(value) + accumulator) * prime;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so combineBooleanHash(0, 31, true)
     * gives 1231 * 31 = 38161.
     */
    public static int combineBooleanHash(int accumulator, int prime, boolean value) {
        return (Boolean.hashCode(value) + accumulator) * prime;
    }


    /**
     * Only the context of parent is used. The view is inflated against viewGroup, and with
     * attachToRoot false viewGroup supplies layout parameters without the new view being added to
     * it.
     */
    public static View inflateView(ViewGroup parent, int layoutRes, ViewGroup viewGroup, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, viewGroup, attachToRoot);
    }

    /**
     * The getClass call dereferences the element, so a null element throws a NullPointerException
     * and an index out of range throws from get. Otherwise a new ClassCastException is returned,
     * not thrown, for the caller to throw.
     */
    public static ClassCastException throwCastAtIndex(int index, ArrayList container) {
        container.get(index).getClass();
        return new ClassCastException();
    }

    /**
     * Consumes one element from the iterator. An exhausted iterator throws from next and a null
     * element throws on getClass; otherwise the exception is returned for the caller to throw.
     */
    public static ClassCastException throwCastNext(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    /**
     * Example: appendInt(5, "id=") gives "id=5". A null prefix throws a NullPointerException.
     */
    public static String appendInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * A null uri is appended as the text "null". A null prefix throws, since a StringBuilder cannot
     * start from null.
     */
    public static String appendUri(Uri uri, String prefix) {
        return new StringBuilder(prefix).append(uri).toString();
    }

    /**
     * The pattern is compiled again on every call, so a malformed pattern throws
     * PatternSyntaxException each time. Example: pattern "a+", text "baaac" and replacement "x"
     * give "bxc".
     */
    public static String replaceRegex(String pattern, String text, String replacement) {
        Pattern p = Pattern.compile(pattern);
        p.getClass();

        // replaceAll reads $ and backslash in replacement as group references and escapes, so
        // literal dollar signs need Matcher.quoteReplacement.
        String result = p.matcher(text).replaceAll(replacement);
        result.getClass();

        return result;
    }

    /**
     * Only s1 must be non-null. A null s2, s3 or s4 is appended as the text "null".
     */
    public static String concatFour(String s1, String s2, String s3, String s4) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).toString();
    }

    /**
     * Mutates the caller's builder and returns its whole contents, not just the appended part. A
     * builder holding "a", with text "b" and ch ':', returns "ab:" and keeps holding it.
     */
    public static String appendWithChar(StringBuilder sb, String text, char ch) {
        sb.append(text);
        sb.append(ch);

        return sb.toString();
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending.
     * newBuilderWithInt(3, "[", "]") holds "[3]".
     */
    public static StringBuilder newBuilderWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder concatFive(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5);
    }

    /**
     * A null target passes no instanceof test and ends at SwitchTaskHandler.throwIllegalArgument.
     * Exceptions from close propagate as this method declares.
     */
    public static void closeResource(AutoCloseable target) throws Exception {
        if (target instanceof AutoCloseable) {
            target.close();
        } else if (target instanceof ExecutorService) {
            ExecutorService service = (ExecutorService) target;
            // The shared common pool is left running because it serves the whole process.
            if (service != ForkJoinPool.commonPool()) {
                boolean terminated = service.isTerminated();
                if (!terminated) {
                    // Stops new submissions, then waits in one-day slices until all submitted work
                    // has finished. The loop ends only when awaitTermination reports true.
                    service.shutdown();
                    boolean interrupted = false;
                    while (!terminated) {
                        try {
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            // The first interrupt escalates to shutdownNow, which interrupts
                            // running tasks. Later interrupts are absorbed and waiting resumes.
                            if (!interrupted) {
                                service.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    // Restores the interrupt status that the catch swallowed, so callers up the
                    // stack still see it.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else if (target instanceof TypedArray) {
            ((TypedArray) target).recycle();
        } else if (target instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) target).release();
        } else if (target instanceof MediaDrm) {
            ((MediaDrm) target).release();
        } else {
            SwitchTaskHandler.throwIllegalArgument();
        }
    }

    /**
     * Same dispatch as closeResource, but target may be any Object and takes the first branch
     * whose type it matches, in the order written. Any Throwable, checked or not, leaves unchanged
     * through rethrowUnchecked.
     */
    public static void closeResourceUnchecked(Object target) {
        try {
            if (target instanceof AutoCloseable) {
                ((AutoCloseable) target).close();
            } else if (target instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) target;
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (target instanceof TypedArray) {
                ((TypedArray) target).recycle();
            } else if (target instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) target).release();
            } else if (target instanceof MediaDrm) {
                ((MediaDrm) target).release();
            } else {
                SwitchTaskHandler.throwIllegalArgument();
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Declares no checked exceptions, yet a failure from close is not swallowed: it is rethrown
     * unchanged through rethrowUnchecked.
     */
    public static void closeResourceQuietly(AutoCloseable target) {
        try {
            if (target instanceof AutoCloseable) {
                target.close();
            } else if (target instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) target;
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (target instanceof TypedArray) {
                ((TypedArray) target).recycle();
            } else if (target instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) target).release();
            } else if (target instanceof MediaDrm) {
                ((MediaDrm) target).release();
            } else {
                SwitchTaskHandler.throwIllegalArgument();
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Maps an exact, case-sensitive method name to an index from 1 for GET to 16 for UNLOCK. This
     * numbering is unrelated to ordinalToCode. "POST" gives 3, while "post" is rejected.
     */
    public static int parseHttpMethod(String name) {
        int ordinal = 0;

        if (name != null) {
            if (name.equals("GET")) {
                ordinal = 1;
            } else if (name.equals("PUT")) {
                ordinal = 2;
            } else if (name.equals("POST")) {
                ordinal = 3;
            } else if (name.equals("DELETE")) {
                ordinal = 4;
            } else if (name.equals("HEAD")) {
                ordinal = 5;
            } else if (name.equals("OPTIONS")) {
                ordinal = 6;
            } else if (name.equals("TRACE")) {
                ordinal = 7;
            } else if (name.equals("CONNECT")) {
                ordinal = 8;
            } else if (name.equals("PATCH")) {
                ordinal = 9;
            } else if (name.equals("PROPFIND")) {
                ordinal = 10;
            } else if (name.equals("PROPPATCH")) {
                ordinal = 11;
            } else if (name.equals("MKCOL")) {
                ordinal = 12;
            } else if (name.equals("MOVE")) {
                ordinal = 13;
            } else if (name.equals("COPY")) {
                ordinal = 14;
            } else if (name.equals("LOCK")) {
                ordinal = 15;
            } else if (name.equals("UNLOCK")) {
                ordinal = 16;
            } else {
                // Unknown names are reported through Intrinsics with the name appended to the
                // message. A null name is reported separately in the else branch below.
                Intrinsics.throwIllegalState("No enum constant fi.iki.elonen.NanoHTTPD.Method.".concat(name));
            }
        } else {
            Intrinsics.throwJavaNpe("Name is null");
        }

        return ordinal;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so throwable is thrown as it is and no checked exception
        // needs declaring. The RuntimeException return type lets callers write throw
        // rethrowUnchecked(throwable), though the method never returns.
        throw (T) throwable;
    }
}
