/*
 * Coroutine body that reloads one category of education tags from the view model's database and
 * posts them to that category's LiveData. Kind 0 loads languages, kind 1 standards, and any other
 * kind theme tags. invoke builds a fresh instance through m for the same view model and kind, then
 * runs its invokeSuspend at once. The instance that builds it is never run. Each entity is mapped
 * to an EduTag, and the full list is passed to the LiveData's j in one call.
 */
package unnamed;

import com.bravelio.sprk.model.EduLanguage;
import com.bravelio.sprk.model.EduTag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import androidx.lifecycle.MutableLiveData;

public final class SyncEduTagsCoroutine extends SuspendLambda implements Function2 {

    /**
     * m carries this choice into the new instance, turning any value other than 0 or 1 into 2,
     * which still loads theme tags.
     */
    public final byte kind;
    public final LessonFilterViewModel repository;

    public SyncEduTagsCoroutine(LessonFilterViewModel filterViewModel, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.repository = filterViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope)object;
        // All three branches do the same thing. They differ only in the kind that m copies into
        // the new instance, which then decides what invokeSuspend loads.
        switch (kind) {
            default: {
                ((SyncEduTagsCoroutine)this.m((Continuation)object2, coroutineScope)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 1:
                ((SyncEduTagsCoroutine)this.m((Continuation)object2, coroutineScope)).invokeSuspend(unitValue);
                return unitValue;
            case 0:
        }
        ((SyncEduTagsCoroutine)this.m((Continuation)object2, coroutineScope)).invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Continuation m(Continuation continuation, Object object) {
        byte kind = this.kind;
        LessonFilterViewModel filterViewModel = this.repository;
        // The new instance shares the view model but takes the continuation passed in. Because the
        // kind is copied, a run started from any instance loads the same category.
        switch (kind) {
            default: {
                return new SyncEduTagsCoroutine(filterViewModel, continuation, (byte) 2);
            }
            case 1:
                return new SyncEduTagsCoroutine(filterViewModel, continuation, (byte) 1);
            case 0:
        }
        return new SyncEduTagsCoroutine(filterViewModel, continuation, (byte) 0);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        LessonFilterViewModel filterViewModel = this.repository;
        switch (kind) {
            default: {
                // throwOnFailure rethrows if the incoming result holds a failure, before any query
                // runs.
                ResultKt.throwOnFailure(object);
                MutableLiveData<List<EduTag>> mutableLiveData = filterViewModel.themeTags;
                List<EduThemeTagEntity> list = (List)ClientConnectionBase.query(filterViewModel.database.themeTagDao().db, true, false, new MappingDispatcher((byte) 29));
                // The list is presized from the query result so the loop below fills it without
                // growing.
                ArrayList<EduTag> arrayList = new ArrayList<EduTag>(CollectionUtils.sizeOrDefault((Iterable) list));
                Iterator<EduThemeTagEntity> iterator = list.iterator();
                while (iterator.hasNext()) {
                    EduThemeTagEntity eduThemeTagEntity = iterator.next();
                    eduThemeTagEntity.getClass();
                    String id = eduThemeTagEntity.id;
                    String name = eduThemeTagEntity.name;
                    // A missing name or description becomes an empty string, so theme tags always
                    // carry non-null text. For example, an entity with id "a" and null name and
                    // description gives an EduTag of "a", "" and "".
                    if (name == null) {
                        name = "";
                    }
                    String description = eduThemeTagEntity.description;
                    if (description == null) {
                        description = "";
                    }
                    arrayList.add(new EduTag(id, name, description));
                }
                mutableLiveData.j(arrayList);
                return unitValue;
            }
            case 1: {
                ResultKt.throwOnFailure(object);
                MutableLiveData<List<EduTag>> mutableLiveData = filterViewModel.standardTags;
                Connector standardsEntityDao7 = filterViewModel.database.standardDao();
                List<EduStandardEntity> list = (List)ClientConnectionBase.query(standardsEntityDao7.service, true, false, new MappingDispatcher(standardsEntityDao7, (byte) 27));
                ArrayList<EduTag> arrayList = new ArrayList<EduTag>(CollectionUtils.sizeOrDefault((Iterable) list));
                Iterator<EduStandardEntity> iterator = list.iterator();
                while (iterator.hasNext()) {
                    EduStandardEntity eduStandardEntity = iterator.next();
                    eduStandardEntity.getClass();
                    // Standard tags keep id and name exactly as stored, so a null name stays null.
                    // The description is passed as null, unlike theme tags.
                    arrayList.add(new EduTag(eduStandardEntity.id, eduStandardEntity.name, null, 4, null));
                }
                mutableLiveData.j(arrayList);
                return unitValue;
            }
            case 0:
        }
        ResultKt.throwOnFailure(object);
        MutableLiveData<List<EduTag>> mutableLiveData = filterViewModel.languageTags;
        // The language query takes only a mapping dispatcher, like the theme query, while the
        // standards query also passes its DAO to the dispatcher.
        List<EduLanguageEntity> list = (List)ClientConnectionBase.query(filterViewModel.database.languageDao().db, true, false, new MappingDispatcher((byte) 25));
        ArrayList<EduTag> arrayList = new ArrayList<EduTag>(CollectionUtils.sizeOrDefault((Iterable) list));
        Iterator<EduLanguageEntity> iterator = list.iterator();
        while (iterator.hasNext()) {
            EduLanguageEntity eduLanguageEntity = iterator.next();
            eduLanguageEntity.getClass();
            int value = eduLanguageEntity.value;
            String name = eduLanguageEntity.name;
            // Each language entity is first wrapped in an EduLanguage. The tag's identifier comes
            // from its getValue and its label from getName.
            EduLanguage eduLanguage = new EduLanguage(name, value);
            EduTag copy = new EduTag(eduLanguage.getValue(), eduLanguage.getName(), null, 4, null);
            arrayList.add(copy);
        }
        mutableLiveData.j(arrayList);
        return unitValue;
    }
}
