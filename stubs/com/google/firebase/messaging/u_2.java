// Stand-in for renamed Kotlin deserialized class's enum-entry table (renamed u_2).
package com.google.firebase.messaging;

import deserialized.DeserializedClassSymbol;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import kotlin.metadata.KmClass;
import kotlin.metadata.KmEnumEntry;
import kotlin.metadata.KmFunction;
import kotlin.metadata.KmProperty;
import lazystorage.LazyValue;
import lazystorage.NotNullLazyValue;
import naming.SimpleName;
import proto.EnumEntryProto;

public final class u_2 {
    public final Map<SimpleName, EnumEntryProto> d = new LinkedHashMap<>();
    public final NotNullLazyValue f;

    public u_2(DeserializedClassSymbol owner) {
        KmClass kmClass = owner.classData.kmClass;
        for (KmEnumEntry entry : kmClass.getKmEnumEntries()) {
            d.put(new SimpleName(entry.getName()), new EnumEntryProto(entry.getName()));
        }
        f = new LazyValue(owner.context.getStorage(), () -> Stream.concat(kmClass.getFunctions().stream().map(KmFunction::getName),
                kmClass.getProperties().stream().map(KmProperty::getName)).map(SimpleName::new).collect(Collectors.toSet()));
    }
}
