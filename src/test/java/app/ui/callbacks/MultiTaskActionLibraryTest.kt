/*
 * Tests MultiTaskAction, whose take number picks what invoke does with its client, plugin and
 * argument: 5 handles a login activity result, 6 to 8 and 12 look up members, classes and enum
 * entries in class and package scopes, 9 to 11 work out type qualifiers, and above 12 removes a
 * posted callback. The fixtures share one resolve context whose synthetic generator knows the name
 * Gen, and a lazy descriptor built over the Hue enum.
 */
package app.ui.callbacks

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import annotations.AnnotationSymbol
import descriptorimpl.EnumEntryClassSymbol
import descriptorimpl.JavaPropertySymbol
import descriptorimpl.PackageFragmentSymbol
import descriptors.ClassSymbol
import deserialized.DeserializedClassSymbol
import deserialized.EnumEntrySymbols
import dispatch.HandlerDispatcher
import enhancement.EnhancementInfo
import enhancement.SignatureTypeParts
import enhancement.TypeQualifiers
import enhancement.TypeWithQualifiers
import java.lang.reflect.Method
import lazyscope.ClassRequest
import lazyscope.JavaAnnotationSymbol
import lazyscope.LazyClassDescriptor
import lazyscope.PackageScope
import naming.QualifiedName
import naming.SimpleName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import qualifiers.DefaultQualifiers
import qualifiers.QualifierApplicability
import qualifiers.QualifierApplicability.TYPE_USE
import reflectjava.JavaClassImpl
import resolution.ResolveContext
import resolve.ResolverComponents
import synthetic.SyntheticGenerator
import types.RawTypeRef
import types.TypeArgumentRef
import types.TypeConstructorRef
import types.TypeRef
import typesystem.ParameterMarker
import typesystem.TypeSystem

/**
 * One enum entry plus a nested class, so the class scope has an entry, a member class and the
 * enum's valueOf methods to find.
 */
enum class Hue { RED; class Inner }

@RunWith(RobolectricTestRunner::class)
class MultiTaskActionLibraryTest {
    /**
     * The targets differ on purpose: TYPE, FIELD, none given so Kotlin's default targets apply,
     * and an empty target list that allows no use at all.
     */
    @Target(AnnotationTarget.TYPE) annotation class TypeUse
    @Target(AnnotationTarget.FIELD) annotation class OnField
    annotation class Nullable
    @Target annotation class Nowhere

    private fun n(name: String) = SimpleName(name)
    private val pkg = PackageFragmentSymbol(QualifiedName("app.ui.callbacks"))
    /**
     * Only Gen is a synthetic name, so take 7 finds Gen with no real class behind it.
     */
    private val ctx = ResolveContext(ResolverComponents(javaClass.classLoader, SyntheticGenerator(setOf(n("Gen")))))
    private val hue = LazyClassDescriptor(ctx, pkg, JavaClassImpl(Hue::class.java), null)

    /**
     * A new action on each call, built from take, client and plugin, then invoked on obj.
     */
    private fun run(take: Int, client: Any?, plugin: Any?, obj: Any?) = MultiTaskAction(take, client, plugin).invoke(obj)

    /**
     * Builds a type in package kotlin with params type parameters named T0, T1 and so on, plus the
     * given arguments and annotations.
     */
    private fun type(name: String, params: Int = 0, args: List<TypeArgumentRef> = listOf(), annotations: List<AnnotationSymbol> = listOf()) =
        TypeRef(TypeConstructorRef(ClassSymbol(PackageFragmentSymbol(QualifiedName("kotlin")), n(name)), List(params) { ParameterMarker(n("T$it")) }), args, annotations)

    @Test
    fun take5ForwardsOkResultAndFinishesOtherwise() {
        val fragment = com.facebook.login.LoginFragment()
        val data = Intent()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // RESULT_OK is -1, so the login client records the request-code offset and -1 along with
        // the intent.
        run(5, fragment, activity, ActivityResult(Activity.RESULT_OK, data))
        assertEquals(listOf(com.facebook.FacebookSdk.getCallbackRequestCodeOffset(), -1), fragment.loginClient.let { listOf(it.requestCode, it.resultCode) })
        assertSame(data, fragment.loginClient.data)
        assertFalse(activity.isFinishing)
        // A cancelled result finishes the activity and leaves the client's earlier data in place.
        run(5, fragment, activity, ActivityResult(Activity.RESULT_CANCELED, null))
        assertTrue(activity.isFinishing)
        assertSame(data, fragment.loginClient.data)
    }

    @Test
    fun take6And7LookInTheJavaClassScope() {
        val scope = hue.memberScope
        val property = JavaPropertySymbol(hue, n("ordinal"))
        // A property name gives the property itself; valueOf instead gives reflected methods.
        assertEquals(listOf(property), run(6, property, scope, n("ordinal")))
        val methods = run(6, property, scope, n("valueOf")) as List<*>
        // Two valueOf methods come back: the static one declared on Enum and the one on Hue.
        assertEquals(listOf(Enum::class.java, Hue::class.java), methods.map { (it as Method).declaringClass })

        // Take 7 resolves class-level names: the nested class, the synthetic Gen, the enum entry
        // RED, and null for an unknown name.
        assertEquals(Hue.Inner::class.java, (run(7, scope, ctx, n("Inner")) as LazyClassDescriptor).javaClass.klass)
        val generated = run(7, scope, ctx, n("Gen")) as ClassSymbol
        assertEquals(n("Gen"), generated.name)
        assertSame(hue, generated.container)
        val entry = run(7, scope, ctx, n("RED")) as EnumEntryClassSymbol
        assertSame(hue, entry.container)
        // The entry's member names are fetched through get() on demand.
        assertTrue(n("valueOf") in (entry.memberNames.get() as Set<*>))
        assertNull(run(7, scope, ctx, n("Nope")))
    }

    @Test
    fun take8FindsClassesInThePackageAndTake12EnumEntries() {
        val scope = PackageScope(pkg, ctx)
        fun find(name: String, java: Class<*>? = null) = run(8, scope, ctx, ClassRequest(n(name), java?.let { JavaClassImpl(it) }))
        // Without a Java class, Hue is found as a deserialized class.
        val kotlin = find("Hue") as DeserializedClassSymbol
        assertEquals(n("Hue"), kotlin.name)
        // With or without its Java class, a class in this package resolves to a lazy descriptor;
        // String and Missing both give null.
        assertSame(MultiTaskAction::class.java, (find("MultiTaskAction", MultiTaskAction::class.java) as LazyClassDescriptor).javaClass.klass)
        assertTrue(find("MultiTaskAction") is LazyClassDescriptor)
        assertNull(find("String", String::class.java))
        assertNull(find("Missing"))

        val entries = EnumEntrySymbols(kotlin)
        // Take 12 looks entries up by name on the deserialized class: RED exists, BLUE does not.
        val red = run(12, entries, kotlin, n("RED")) as EnumEntryClassSymbol
        assertSame(kotlin, red.container)
        assertNull(run(12, entries, kotlin, n("BLUE")))
    }

    @Test
    fun take9QualifiersByIndex() {
        val own = TypeQualifiers("NULLABLE")
        val defaults = arrayOf(TypeQualifiers("NOT_NULL"), TypeQualifiers(null))
        val info = EnhancementInfo(mapOf(0 to own))
        // Index 0 takes the own qualifiers from info; index 1 has none there, so the default; null
        // info falls back to the default; 2 and -1 lie outside the defaults array and give NONE.
        assertSame(own, run(9, info, defaults, 0))
        assertSame(defaults[1], run(9, info, defaults, 1))
        assertSame(defaults[0], run(9, null, defaults, 0))
        assertSame(TypeQualifiers.NONE, run(9, info, defaults, 2))
        assertSame(TypeQualifiers.NONE, run(9, info, defaults, -1))
    }

    @Test
    fun take10AnnotationCountsForTypePosition() {
        val field = SignatureTypeParts(ctx, TYPE_USE, false)
        val bounds = SignatureTypeParts(ctx, QualifierApplicability.TYPE_PARAMETER_BOUNDS, false)
        fun counts(parts: SignatureTypeParts, type: TypeRef?, annotation: AnnotationSymbol) =
            run(10, parts, TypeWithQualifiers(type, null, null), annotation) as Boolean
        val array = type("IntArray")
        // A Java annotation with its flag set counts even with no type; with the flag clear it
        // counts in bound position but not on IntArray in field position.
        assertTrue(counts(field, null, JavaAnnotationSymbol(OnField(), true)))
        assertTrue(counts(bounds, null, JavaAnnotationSymbol(OnField(), false)))
        assertFalse(counts(field, array, JavaAnnotationSymbol(OnField(), false)))
        // For ordinary annotations on IntArray only the TYPE target counts: no target and an empty
        // target list do not, and the TYPE one does not count on String or with no type.
        assertTrue(counts(field, array, AnnotationSymbol(TypeUse())))
        assertFalse(counts(field, array, AnnotationSymbol(Nullable())))
        assertFalse(counts(field, array, AnnotationSymbol(Nowhere())))
        assertFalse(counts(field, type("String"), AnnotationSymbol(TypeUse())))
        assertFalse(counts(field, null, AnnotationSymbol(TypeUse())))
    }

    @Test
    fun take11PairsArgumentsWithParameters() {
        val parts = SignatureTypeParts(ctx, TYPE_USE, false)
        val qualifiers = DefaultQualifiers(mapOf())
        val string = type("String", annotations = listOf(AnnotationSymbol(Nullable())))
        // Map has two parameters but three arguments are given; the first is a star with a null
        // type.
        val map = type("Map", 2, listOf(TypeArgumentRef(null), TypeArgumentRef(string), TypeArgumentRef(string)))
        val items = run(11, parts, TypeSystem(), TypeWithQualifiers(map, qualifiers, null)) as List<*>
        // Only as many items as parameters come back, so the third argument is dropped.
        assertEquals(2, items.size)
        val (star, second) = items.map { it as TypeWithQualifiers }
        assertNull(star.type)
        // The star keeps the outer qualifiers, while the String argument gets NULLABLE from its
        // own annotation.
        assertSame(qualifiers, star.qualifiers)
        assertSame(string, second.type)
        assertEquals("NULLABLE", second.qualifiers.byApplicability[TYPE_USE]!!.nullability)
        val raw = TypeWithQualifiers(RawTypeRef(map, map), qualifiers, null)
        // A raw type gives null when the parts' flag is set and two items otherwise; no type at
        // all gives null.
        assertNull(run(11, SignatureTypeParts(ctx, TYPE_USE, true), TypeSystem(), raw))
        assertEquals(2, (run(11, parts, TypeSystem(), raw) as List<*>).size)
        assertNull(run(11, parts, TypeSystem(), TypeWithQualifiers(null, qualifiers, null)))
    }

    @Test
    fun takeAbove12RemovesThePostedCallback() {
        // Both runnables wait on the main looper until idle() runs them, so removing the first
        // beforehand leaves only the second to run.
        val handler = Handler(Looper.getMainLooper())
        val ran = mutableListOf<String>()
        val removed = Runnable { ran += "removed" }
        handler.post(removed)
        handler.post { ran += "kept" }
        run(13, HandlerDispatcher(handler), removed, RuntimeException())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("kept"), ran)
    }
}
