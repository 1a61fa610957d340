/*
 * Packs many unrelated one-argument callbacks into one Kotlin function object, where the take code
 * set at construction picks the branch in invoke and client and plugin are cast to whatever that
 * branch needs. Codes 0 to 4 ignore the argument and run UI actions through dispatchAction:
 * leaving the save screen after an optional interstitial ad, or passing color and list item clicks
 * to adapter callbacks. Code 5 handles an activity result for a login fragment. Codes 6 to 12
 * resolve accessors, classes, enum entries and type qualifiers for a reflection-based symbol
 * lookup, with 7 and 12 going through resolveDescriptor. Any other code removes a runnable from a
 * handler.
 */
package app.ui.callbacks;

import adapter.ColorAdapter;

import adapters.ModelListAdapter;

import admodels.AdHolder;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import annotations.AnnotationSymbol;

import binaryclass.BinaryClass;
import binaryclass.BinaryClassFinder;
import binaryclass.BinaryClassResult;
import binaryclass.DeserializationBridge;

import builders.ListBuilder;

import builtins.BuiltInNames;
import builtins.BuiltInTypes;

import classheader.HeaderKind;

import com.facebook.FacebookSdk;
import com.facebook.internal.Validate;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;

import com.melvirix.drawing.flower_language.app.GlobalApp;
import com.melvirix.drawing.flower_language.models.AppRefModel;
import com.melvirix.drawing.flower_language.models.BackGroundModel;
import com.melvirix.drawing.flower_language.models.KeyBoardModel;
import com.melvirix.drawing.flower_language.ui.component.SaveActivity;
import com.melvirix.drawing.flower_language.ui.component.main.MainActivity;

import deserialization.ClassDataRecord;
import deserialization.DeserializationComponents;

import deserialized.DeserializedAnnotations;
import deserialized.DeserializedClassSymbol;
import deserialized.EnumEntrySymbols;

import descriptorimpl.EnumEntryClassSymbol;
import descriptorimpl.JavaPropertySymbol;
import descriptorimpl.PackageFragmentSymbol;
import descriptorimpl.PropertySymbol;

import descriptors.ClassSymbol;
import descriptors.ClassifierSymbol;
import descriptors.SourceMarker;

import descriptorutils.DescriptorIds;

import dispatch.HandlerDispatcher;

import enhancement.EnhancementInfo;
import enhancement.SignatureTypeParts;
import enhancement.TypeQualifiers;
import enhancement.TypeWithQualifiers;

import factories.BinaryClassFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javamodel.JavaClassModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lambdas.IndexedLambda;

import lazyscope.ClassMemberScope;
import lazyscope.ClassRequest;
import lazyscope.JavaAnnotationSymbol;
import lazyscope.LazyClassDescriptor;
import lazyscope.LookupFound;
import lazyscope.LookupNotFound;
import lazyscope.LookupResult;
import lazyscope.LookupSynthetic;
import lazyscope.PackageScope;
import lazyscope.ScopeLambda;

import lazystorage.LazyValue;
import lazystorage.LockingStorage;
import lazystorage.NotNullLazyValue;
import lazystorage.Storage;

import listops.ListOps;

import lists.BuiltList;
import lists.IterableFunctions;
import lists.ListFunctions;

import metadata.MetadataVersion;

import naming.ClassIdentifier;
import naming.QualifiedName;
import naming.SimpleName;

import proto.EnumEntryProto;

import qualifiers.DefaultQualifiers;
import qualifiers.QualifierApplicability;
import qualifiers.QualifierResolver;
import qualifiers.QualifierResolverBase;

import reflectjava.JavaClassImpl;
import reflectjava.JavaFieldImpl;
import reflectjava.ReflectClassIds;

import resolution.ResolveContext;

import resolve.LazyAnnotations;

import runtime.RuntimeBinaryClass;
import runtime.RuntimeBinaryClassFinder;
import runtime.RuntimeClassFinder;
import runtime.RuntimeSourceElement;

import tasks.PendingTask;

import text.StringOps;

import types.FlexibleTypeRef;
import types.RawTypeRef;
import types.TypeArgumentRef;
import types.TypeConstructorRef;
import types.TypeRef;

import typesystem.ParameterMarker;
import typesystem.TypeMarker;
import typesystem.TypeSystem;

import ads.AdManager;

// Each value of take selects one of the callbacks held by this class.
public final class MultiTaskAction extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Untyped first payload whose real type depends on take, for example a BackGroundModel for
     * take 1, a ModelListAdapter for takes 3 and 4, or a ClassMemberScope for take 7; a mismatched
     * object makes the branch throw ClassCastException.
     */
    public final Object client;
    /**
     * Untyped second payload, cast per branch just like client, for example the SaveActivity for
     * take 0, a ResolveContext for takes 7 and 8, or the Runnable for the default branch.
     */
    public final Object plugin;
    /**
     * Branch selector read by dispatchAction, invoke and resolveDescriptor; it never changes after
     * construction, so each instance always runs the same callback.
     */
    public final int take;

    /**
     * super(1) declares an arity of one, matching Function1; the argument passed to invoke is used
     * only by takes 5 to 12.
     */
    public MultiTaskAction(int take, Object client, Object plugin) {
        super(1);
        this.take = take;
        this.client = client;
        this.plugin = plugin;
    }

    /**
     * Runs the UI callbacks for takes 0 to 4; invoke reaches it only for those codes, so in this
     * method the default branch is effectively take 4.
     */
    public final void dispatchAction() {
        switch (take) {
            case 0: {
                // A null interSaveAd leaves shown null, which sends control to the fallback below;
                // a non-null holder sets shown whether or not the ad is ready, so the fallback is
                // skipped.
                AdHolder adHolder = AdManager.interSaveAd;
                Unit shown;
                if (adHolder != null) {
                    SaveActivity saveActivity = (SaveActivity) plugin;
                    // A ready ad is shown first, and ActivityTask with take 0 runs the same
                    // navigate-and-finish step afterwards, so the save screen stays open until the
                    // ad flow hands control back.
                    if (adHolder.isReady()) {
                        AdManager.getInstance().showInterstitial(saveActivity, adHolder, new ActivityTask(saveActivity, 0), false);
                    } else {
                        // Ad present but not ready: navigate now. A null GlobalApp.bitmap opens
                        // MainActivity as the root of a cleared task, and in every case the save
                        // screen finishes.
                        if (GlobalApp.bitmap == null) {
                            Intrinsics.checkNotNullParameter(saveActivity, "fromActivity");
                            Intent intent = new Intent(saveActivity, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("key_tracking_screen_from", "SaveActivity");
                            saveActivity.startActivity(intent);
                        }
                        saveActivity.finish();
                    }
                    shown = Unit.INSTANCE;
                } else {
                    shown = null;
                }
                // Fallback for a missing ad holder; it repeats the navigation of the not-ready
                // path, so all three paths end with saveActivity finishing.
                if (shown == null) {
                    SaveActivity saveActivity2 = (SaveActivity) plugin;
                    if (GlobalApp.bitmap == null) {
                        Intrinsics.checkNotNullParameter(saveActivity2, "fromActivity");
                        Intent intent2 = new Intent(saveActivity2, MainActivity.class);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent2.putExtra("key_tracking_screen_from", "SaveActivity");
                        saveActivity2.startActivity(intent2);
                    }
                    saveActivity2.finish();
                }
                return;
            }
            case 1: {
                BackGroundModel backGroundModel = (BackGroundModel) client;
                boolean isDefault = backGroundModel.getDefault();
                ColorAdapter adapter = (ColorAdapter) plugin;
                // A default background entry calls the no-argument callback, and any other entry
                // passes its hex string to onColorClick.
                if (isDefault) {
                    adapter.onDefaultClick.invoke();
                } else {
                    String colorHex = backGroundModel.getColorHex();
                    adapter.onColorClick.invoke(colorHex);
                }
                return;
            }
            case 2: {
                String str = (String) client;
                // The comparison is exact and case-sensitive, so "#FFFFFF" goes to onDefaultClick
                // while "#ffffff" goes to onColorClick like any other color.
                boolean isWhite = Intrinsics.areEqual(str, "#FFFFFF");
                ColorAdapter adapter = (ColorAdapter) plugin;
                if (isWhite) {
                    adapter.onDefaultClick.invoke();
                } else {
                    adapter.onColorClick.invoke(str);
                }
                return;
            }
            case 3: {
                // Takes 3 and 4 share the same adapter callback and differ only in the item type
                // that plugin is cast to: KeyBoardModel for take 3 and AppRefModel for take 4.
                ModelListAdapter adapter = (ModelListAdapter) client;
                KeyBoardModel keyBoardModel = (KeyBoardModel) plugin;
                adapter.onItemClick.invoke(keyBoardModel);
                return;
            }
            default: {
                ModelListAdapter adapter = (ModelListAdapter) client;
                AppRefModel appRefModel = (AppRefModel) plugin;
                adapter.onItemClick.invoke(appRefModel);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Unit is what the UI and handler branches return; the lookup branches return a
        // collection, a symbol, qualifiers, a boolean or null instead.
        Unit unit = Unit.INSTANCE;
        // Stays null unless a branch assigns it, so for takes 8 and 11 a null return means nothing
        // was found or the step was skipped.
        Object found = null;
        switch (take) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                dispatchAction();
                return unit;
            case 5: {
                // checkNotNullParameter throws if the result is null, before the result code is
                // read.
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                int resultCode = result.getResultCode();
                // Only Activity.RESULT_OK forwards the code and data through the object obtained
                // from client. Any other result code finishes the plugin activity.
                if (resultCode == Activity.RESULT_OK) {
                    LoginClient loginClient = ((LoginFragment) client).getLoginClient();
                    // Validate.sdkInitialized fails if the Facebook SDK has not been initialized,
                    // which guards the read of the callback request code offset on the next line.
                    Validate.sdkInitialized();
                    loginClient.onActivityResult(FacebookSdk.getCallbackRequestCodeOffset(), resultCode, result.getData());
                } else {
                    ((FragmentActivity) plugin).finish();
                }
                return unit;
            }
            case 6: {
                // Finds the members that can serve as an accessor: if the Java property's own name
                // matches, the property alone is the answer; otherwise the matching methods are
                // searched in the scope and in its supertypes, and both results are combined.
                SimpleName accessorName = (SimpleName) obj;
                Intrinsics.checkNotNullParameter(accessorName, "accessorName");
                PropertySymbol property = (JavaPropertySymbol) client;
                Collection collection;
                if (Intrinsics.areEqual(property.getName(), accessorName)) {
                    collection = (Collection) ListOps.listOf(property);
                } else {
                    ClassMemberScope scope = (ClassMemberScope) plugin;
                    ArrayList list = ClassMemberScope.searchMethodsByName(scope, accessorName);
                    collection = ListFunctions.plus(ClassMemberScope.searchMethodsInSupertypes(scope, accessorName), list);
                }
                return collection;
            }
            case 7:
                return resolveDescriptor((SimpleName) obj);
            case 8: {
                // Looks up a requested class in a package scope, first as a binary class from the
                // class loader and then as a plain Java class, and returns a class symbol or null.
                ClassRequest request = (ClassRequest) obj;
                Intrinsics.checkNotNullParameter(request, "request");
                PackageScope scope = (PackageScope) client;
                QualifiedName packageName = scope.fragment.fqName;
                SimpleName requestName = request.name;
                ClassIdentifier classId = new ClassIdentifier(packageName, requestName);
                ResolveContext scopeContext = scope.context;
                JavaClassModel javaClass = request.javaClass;
                ResolveContext resolveContext = (ResolveContext) plugin;
                BinaryClassResult binaryResult;
                // When the request already carries a Java class, its fully qualified name is
                // loaded directly through the runtime finder's class loader; without one, the
                // finder searches by classId and the current metadata version.
                if (javaClass != null) {
                    BinaryClassFinder finder = resolveContext.components.binaryClassFinder;
                    Intrinsics.checkNotNullParameter(scopeContext.components.deserializationBridge.getComponents().configuration, "<this>");
                    MetadataVersion version = MetadataVersion.CURRENT;
                    RuntimeBinaryClassFinder runtimeFinder = (RuntimeBinaryClassFinder) finder;
                    Intrinsics.checkNotNullParameter(version, "jvmMetadataVersion");
                    String className = ((JavaClassImpl) javaClass).getFqName().asString();
                    Class klass = RuntimeClassFinder.tryLoadClass(runtimeFinder.classLoader, className);
                    if (klass != null) {
                        RuntimeBinaryClass runtimeClass = BinaryClassFactory.create(klass);
                        // A loaded class that BinaryClassFactory.create turns into null counts the
                        // same as a class that failed to load: binaryResult becomes null.
                        if (runtimeClass != null) {
                            binaryResult = new BinaryClassResult(runtimeClass);
                        } else {
                            binaryResult = null;
                        }
                    } else {
                        binaryResult = null;
                    }
                } else {
                    BinaryClassFinder finder = resolveContext.components.binaryClassFinder;
                    Intrinsics.checkNotNullParameter(scopeContext.components.deserializationBridge.getComponents().configuration, "<this>");
                    MetadataVersion version = MetadataVersion.CURRENT;
                    binaryResult = ((RuntimeBinaryClassFinder) finder).findBinaryClass(classId, version);
                }
                BinaryClass binaryClass;
                if (binaryResult != null) {
                    binaryClass = binaryResult.binaryClass;
                } else {
                    binaryClass = null;
                }
                ClassIdentifier binaryClassId;
                // The class id read back from the loaded class decides the filter below, so it is
                // taken from the runtime class rather than from the requested classId.
                if (binaryClass != null) {
                    binaryClassId = ReflectClassIds.classIdOf(((RuntimeBinaryClass) binaryClass).klass);
                } else {
                    binaryClassId = null;
                }
                // Lookup continues only when no binary class id was found, or when the class is
                // top-level and not local. For example, relative name Outer has a root parent and
                // continues, while Outer.Inner has parent Outer, so found stays null.
                if (binaryClassId == null || binaryClassId.relativeName.parent().isRoot() && !binaryClassId.local) {
                    // NotFound is the starting value; it is replaced only by Found, when
                    // deserialization yields a descriptor, or by Synthetic, when the binary class
                    // header is not of kind CLASS.
                    LookupResult lookup = LookupNotFound.INSTANCE;
                    if (binaryClass != null) {
                        RuntimeBinaryClass runtimeClass = (RuntimeBinaryClass) binaryClass;
                        if (runtimeClass.header.kind == HeaderKind.CLASS) {
                            DeserializationBridge bridge = scopeContext.components.deserializationBridge;
                            ClassDataRecord classData = bridge.readClassData(binaryClass);
                            ClassSymbol descriptor;
                            // Missing class data or a null deserialized descriptor leaves the
                            // lookup as NotFound, so the Java fallback below still gets a chance.
                            if (classData == null) {
                                descriptor = null;
                            } else {
                                DeserializationComponents components = bridge.getComponents();
                                ClassIdentifier runtimeClassId = ReflectClassIds.classIdOf(runtimeClass.klass);
                                descriptor = components.classDeserializer.deserializeClass(runtimeClassId, classData);
                            }
                            if (descriptor != null) {
                                lookup = new LookupFound(descriptor);
                            }
                        } else {
                            lookup = LookupSynthetic.INSTANCE;
                        }
                    }
                    // A found lookup returns the deserialized descriptor, and a synthetic one
                    // returns null. A not-found lookup tries a Java class, and any other lookup
                    // type throws NoWhenBranchMatchedException.
                    if (lookup instanceof LookupFound) {
                        found = ((LookupFound) lookup).descriptor;
                    } else if (!(lookup instanceof LookupSynthetic)) {
                        if (!(lookup instanceof LookupNotFound)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Without a Java class from the request, one is loaded by name, with
                        // nested parts joined by '$'. For example, package a.b and relative name
                        // Outer.Inner give "a.b.Outer$Inner", and a root package gives just
                        // "Outer$Inner".
                        if (javaClass == null) {
                            RuntimeClassFinder classFinder = ((ResolveContext) plugin).components.classFinder;
                            QualifiedName classPackage = classId.getPackageName();
                            Intrinsics.checkNotNullExpressionValue(classPackage, "classId.packageFqName");
                            String relative = StringOps.replaceChar(classId.getRelativeName().asString(), '.', '$');
                            String className = !classPackage.isRoot() ? classPackage.asString() + "." + relative : relative;
                            Class klass = RuntimeClassFinder.tryLoadClass(classFinder.classLoader, className);
                            if (klass != null) {
                                javaClass = new JavaClassImpl(klass);
                            } else {
                                javaClass = null;
                            }
                        }
                        QualifiedName classFqName;
                        if (javaClass != null) {
                            classFqName = ((JavaClassImpl) javaClass).getFqName();
                        } else {
                            classFqName = null;
                        }
                        // A lazy Java class descriptor is built only when the class's parent name
                        // equals this fragment's package. For example, fragment a.b accepts a.b.C,
                        // while a.b.C.D has parent a.b.C and yields null.
                        if (classFqName != null && !classFqName.isRoot()) {
                            QualifiedName parent = classFqName.parent();
                            PackageFragmentSymbol fragment = scope.fragment;
                            if (Intrinsics.areEqual(parent, fragment.fqName)) {
                                ResolveContext ownerContext = (ResolveContext) plugin;
                                LazyClassDescriptor descriptor = new LazyClassDescriptor(ownerContext, fragment, javaClass, null);
                                found = descriptor;
                            }
                        }
                    }
                }
                return found;
            }
            case 9: {
                // Returns the qualifiers for a type index. An entry in the enhancement map wins;
                // otherwise the default array is used when the index is in range. For example,
                // with no map entry for 2 and three defaults, index 2 returns defaults[2], and
                // index 3 or -1 returns TypeQualifiers.NONE.
                int intValue = ((Number) obj).intValue();
                EnhancementInfo info = (EnhancementInfo) client;
                TypeQualifiers qualifiers;
                if (info != null) {
                    Map byIndex = info.qualifiersByIndex;
                    if (byIndex != null) {
                        qualifiers = (TypeQualifiers) byIndex.get(intValue);
                        if (qualifiers != null) {
                            return qualifiers;
                        }
                    }
                }
                TypeQualifiers[] defaults = (TypeQualifiers[]) plugin;
                if (intValue >= 0) {
                    Intrinsics.checkNotNullParameter(defaults, "<this>");
                    if (intValue <= defaults.length - 1) {
                        return defaults[intValue];
                    }
                }
                return TypeQualifiers.NONE;
            }
            case 10: {
                // Returns a boxed Boolean that says whether an annotation counts for the type
                // being enhanced; the argument must be non-null.
                Intrinsics.checkNotNullParameter(obj, "$this$extractNullability");
                SignatureTypeParts parts = (SignatureTypeParts) client;
                TypeMarker type = ((TypeWithQualifiers) plugin).type;
                AnnotationSymbol annotation = (AnnotationSymbol) obj;
                boolean isJavaAnnotation = annotation instanceof JavaAnnotationSymbol;
                ResolveContext partsContext = parts.context;
                // For a Java annotation, being freshly supported or being applied to type
                // parameter bounds is enough to answer true straight away.
                if (isJavaAnnotation) {
                    if (((JavaAnnotationSymbol) annotation).freshlySupported) {
                        return true;
                    }
                    if (parts.applicability == QualifierApplicability.TYPE_PARAMETER_BOUNDS) {
                        return true;
                    }
                }
                if (type != null) {
                    TypeRef typeRef = (TypeRef) type;
                    ClassifierSymbol classifier = typeRef.getConstructor().getClassifier();
                    // Otherwise the answer can be true only when the type's classifier has a
                    // non-null result from BuiltInTypes.arrayElementTypeOf and the annotation has
                    // a TARGET argument whose enum names are not empty.
                    if (classifier != null && BuiltInTypes.arrayElementTypeOf(classifier) != null) {
                        QualifierResolverBase resolver = partsContext.components.qualifierResolver;
                        Object targetArgument = resolver.findAnnotationArgument(annotation, BuiltInNames.TARGET);
                        if (targetArgument != null) {
                            ArrayList list = resolver.enumValueNames(targetArgument, false);
                            if (!list.isEmpty()) {
                                Iterator iterator = list.iterator();
                                String targetName;
                                // Scans the target enum names in order: it returns true at the
                                // first "TYPE" and false once the list runs out without one.
                                do {
                                    if (!iterator.hasNext()) {
                                        return false;
                                    }
                                    targetName = (String) iterator.next();
                                } while (!Intrinsics.areEqual(targetName, "TYPE"));
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
            case 11: {
                // Builds the qualifier items for each type argument of item's type, or returns
                // null when the type or its constructor is missing.
                TypeWithQualifiers item = (TypeWithQualifiers) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                SignatureTypeParts parts = (SignatureTypeParts) client;
                boolean skipRaw = parts.skipRawArguments;
                TypeMarker type = item.type;
                // When skipRawArguments is set and the type is a flexible type with a raw form,
                // null is returned at once and no argument items are built.
                if (skipRaw) {
                    RawTypeRef rawType;
                    if (type != null) {
                        TypeSystem typeSystem = (TypeSystem) plugin;
                        FlexibleTypeRef flexibleType = typeSystem.asFlexible(type);
                        if (flexibleType != null) {
                            rawType = typeSystem.asRaw(flexibleType);
                        } else {
                            rawType = null;
                        }
                    } else {
                        rawType = null;
                    }
                    if (rawType != null) {
                        return found;
                    }
                }
                if (type != null) {
                    TypeSystem typeSystem = (TypeSystem) plugin;
                    TypeConstructorRef constructor = typeSystem.constructorOf(type);
                    if (constructor != null) {
                        Iterable parameters = (Iterable) typeSystem.parametersOf(constructor);
                        Iterable arguments = (Iterable) typeSystem.argumentsOf(type);
                        Iterator parameterIterator = parameters.iterator();
                        Iterator argumentIterator = arguments.iterator();
                        // Parameters and arguments are paired in order until either runs out. For
                        // example, 2 parameters and 3 arguments give 2 items, and min only sizes
                        // the list.
                        int min = Math.min(IterableFunctions.sizeOrDefault(parameters), IterableFunctions.sizeOrDefault(arguments));
                        ArrayList list = new ArrayList<>(min);
                        while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                            ParameterMarker parameter = (ParameterMarker) parameterIterator.next();
                            TypeArgumentRef argument = (TypeArgumentRef) argumentIterator.next();
                            boolean isStar = typeSystem.isStar(argument);
                            DefaultQualifiers qualifiers = item.qualifiers;
                            TypeWithQualifiers argumentItem;
                            // A star argument has no type of its own, so it carries a null type
                            // with the parent's qualifiers unchanged; any other argument merges
                            // those qualifiers with the annotations on its own type.
                            if (isStar) {
                                argumentItem = new TypeWithQualifiers(null, qualifiers, parameter);
                            } else {
                                TypeRef argumentType = typeSystem.typeOf(argument);
                                QualifierResolver resolver = parts.context.components.qualifierResolver;
                                Intrinsics.checkNotNullParameter(argumentType, "<this>");
                                DefaultQualifiers merged = resolver.mergeDefaultQualifiers(qualifiers, argumentType.getAnnotations());
                                argumentItem = new TypeWithQualifiers(argumentType, merged, parameter);
                            }
                            list.add(argumentItem);
                        }
                        found = list;
                    }
                }
                return found;
            }
            case 12:
                return resolveDescriptor((SimpleName) obj);
            // Any take above 12 cancels the pending Runnable held in plugin on the handler of the
            // dispatcher held in client, and returns Unit.
            default: {
                ((HandlerDispatcher) client).handler.removeCallbacks((Runnable) plugin);
                return unit;
            }
        }
    }

    /**
     * Resolves a class-like symbol by simple name for take 7, or for take 12 through the default
     * branch, and returns null when the name matches nothing.
     */
    public final ClassSymbol resolveDescriptor(SimpleName name) {
        ClassSymbol result = null;
        switch (take) {
            case 7: {
                Intrinsics.checkNotNullParameter(name, "name");
                ClassMemberScope scope = (ClassMemberScope) client;
                // The sets and map are read through lazy get() calls, and the checks run in a
                // fixed order, so a name that is both nested and generated resolves as a nested
                // Java class.
                boolean isNested = ((Set) scope.nestedClassNames.get()).contains(name);
                ClassSymbol owner = scope.owner;
                if (isNested) {
                    ResolveContext resolveContext = (ResolveContext) plugin;
                    RuntimeClassFinder classFinder = resolveContext.components.classFinder;
                    ClassIdentifier ownerId = DescriptorIds.classIdOf(owner);
                    // checkNotNull fails at once if the owner has no class id, since a nested id
                    // cannot be built without one.
                    Intrinsics.checkNotNull(ownerId);
                    ClassIdentifier classId = ownerId.createNested(name);
                    QualifiedName packageName = classId.getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName, "classId.packageFqName");
                    String relative = StringOps.replaceChar(classId.getRelativeName().asString(), '.', '$');
                    // The class-loader name joins nested parts with '$'. For example, owner
                    // a.b.Outer with name Inner loads "a.b.Outer$Inner"; if the class cannot be
                    // loaded, the result stays null.
                    String className = !packageName.isRoot() ? packageName.asString() + "." + relative : relative;
                    Class klass = RuntimeClassFinder.tryLoadClass(classFinder.classLoader, className);
                    JavaClassImpl javaClass;
                    if (klass != null) {
                        javaClass = new JavaClassImpl(klass);
                    } else {
                        javaClass = null;
                    }
                    if (javaClass != null) {
                        LazyClassDescriptor descriptor = new LazyClassDescriptor(resolveContext, owner, javaClass, null);
                        result = descriptor;
                    }
                } else if (((Set) scope.generatedClassNames.get()).contains(name)) {
                    ResolveContext resolveContext = (ResolveContext) plugin;
                    ListBuilder builder = new ListBuilder();
                    resolveContext.components.syntheticGenerator.generateNestedClass(resolveContext, owner, name, builder);
                    BuiltList generated = ListOps.build(builder);
                    int size = generated.getSize();
                    // Generated classes: none gives null, exactly one is returned, and two or more
                    // with the same name throw IllegalStateException.
                    if (size != 0) {
                        if (size != 1) {
                            throw new IllegalStateException("Multiple classes with same name are generated: " + generated);
                        }
                        result = (ClassSymbol) ListFunctions.single(generated);
                    }
                } else {
                    // Enum entries come last: the name is looked up in the scope's enum entry
                    // index, and a hit becomes an enum entry symbol owned by scope.owner.
                    JavaFieldImpl field = (JavaFieldImpl) ((Map) scope.enumEntryIndex.get()).get(name);
                    if (field != null) {
                        ResolveContext resolveContext = (ResolveContext) plugin;
                        Storage contextStorage = resolveContext.getStorage();
                        // The entry's member data is computed lazily by ScopeLambda with code 2
                        // under the context's storage, which must be a LockingStorage or the cast
                        // throws.
                        ScopeLambda compute = new ScopeLambda(scope, 2);
                        LockingStorage lockingStorage = (LockingStorage) contextStorage;
                        LazyValue lazyValue = new LazyValue(lockingStorage, compute);
                        Storage entryStorage = resolveContext.getStorage();
                        LazyAnnotations entryAnnotations = PendingTask.resolveAnnotations(resolveContext, field);
                        RuntimeSourceElement source = resolveContext.components.sourceFactory.sourceOf(field);
                        result = EnumEntryClassSymbol.create(entryStorage, scope.owner, name, lazyValue, entryAnnotations, source);
                    }
                }
                return result;
            }
            default: {
                Intrinsics.checkNotNullParameter(name, "name");
                EnumEntrySymbols entries = (EnumEntrySymbols) client;
                // Take 12 uses the deserialized class's enum entry protos; a matching proto gives
                // an entry symbol whose annotations are loaded lazily from that proto, with no
                // source marker.
                EnumEntryProto entryProto = (EnumEntryProto) ((Map) entries.enumEntryProtos).get(name);
                if (entryProto != null) {
                    DeserializedClassSymbol owner = (DeserializedClassSymbol) plugin;
                    result = EnumEntryClassSymbol.create(owner.context.getStorage(), owner, name, (NotNullLazyValue) entries.enumMemberNames, new DeserializedAnnotations(owner.context.getStorage(), new IndexedLambda(14, owner, entryProto)), SourceMarker.NONE);
                }
                return result;
            }
        }
    }
}
