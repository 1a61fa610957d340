// Stand-in for the Kotlin reflection deserialized class's enum entries: the entry protos by name
// and the lazy set of member names.
package deserialized;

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

public final class EnumEntrySymbols {
    public final Map<SimpleName, EnumEntryProto> enumEntryProtos = new LinkedHashMap<>();
    public final NotNullLazyValue enumMemberNames;

    public EnumEntrySymbols(DeserializedClassSymbol owner) {
        KmClass kmClass = owner.classData.kmClass;
        for (KmEnumEntry entry : kmClass.getKmEnumEntries()) {
            enumEntryProtos.put(new SimpleName(entry.getName()), new EnumEntryProto(entry.getName()));
        }
        // Only the class's own functions and properties are named here, while Kotlin's enum member
        // names also include supertype members.
        enumMemberNames = new LazyValue(owner.context.getStorage(), () -> Stream.concat(kmClass.getFunctions().stream().map(KmFunction::getName),
                kmClass.getProperties().stream().map(KmProperty::getName)).map(SimpleName::new).collect(Collectors.toSet()));
    }
}
