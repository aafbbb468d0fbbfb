/*
 * Builds request and response converters by passing the target type and the qualifier annotations
 * found among the given annotations to the Moshi instance. The returned JsonAdapter is wrapped in
 * QualifiedDelegateAdapter for requests and in QualifiedAdapter for responses.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public final class QualifierAdapterFactory extends ConverterFactory {
    public final Moshi moshi;

    public QualifierAdapterFactory(Moshi moshi) {
        this.moshi = moshi;
    }

    @Override // unnamed.ConverterFactory
    public final Convertible requestConverter(Type type, Annotation[] annotationArr, DependencyContainer dependencyContainer) {
        JsonAdapter adapter = this.moshi.a(type, extractQualifiers(annotationArr), null);
        return new QualifiedDelegateAdapter(adapter);
    }

    @Override // unnamed.ConverterFactory
    public final Convertible responseConverter(Type type, Annotation[] annotationArr) {
        JsonAdapter adapter = this.moshi.a(type, extractQualifiers(annotationArr), null);
        return new QualifiedAdapter(adapter);
    }

    public static Set extractQualifiers(Annotation[] annotationArr) {
        // The set is created lazily, so inputs with no qualifiers, including an empty array,
        // return the shared empty set without allocating.
        LinkedHashSet linkedHashSet = null;
        for (Annotation annotation : annotationArr) {
            if (annotation.annotationType().isAnnotationPresent(RuntimeMarker.class)) {
                if (linkedHashSet == null) {
                    linkedHashSet = new LinkedHashSet();
                }
                linkedHashSet.add(annotation);
            }
        }
        // The linked hash set keeps annotation order and drops duplicates, and wrapping it makes
        // the returned set read-only.
        Set unmodifiableSet = linkedHashSet != null ? Collections.unmodifiableSet(linkedHashSet) : Collections.EMPTY_SET;
        return unmodifiableSet;
    }
}
