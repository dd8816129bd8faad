/*
 * Converts plain Java objects and ProtoEntity trees into ValueNode trees. toValue maps null,
 * strings, numbers, booleans, maps and lists recursively and turns every number into a double.
 * fromEntity switches on the entity's type and recurses into child items; a missing scalar field
 * gives an empty value or a value holding null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ValueConverter {
    public static ValueNode toValue(Object input) {
        if (input == null) {
            return ValueNode.NULL_VALUE;
        }
        if (input instanceof String) {
            return new StringValue((String) input);
        }
        if (input instanceof Double) {
            return new NumberValue((Double) input);
        }
        if (input instanceof Long) {
            // Long values larger in magnitude than 2^53 may lose precision in the conversion to
            // double.
            return new NumberValue(((Long) input).doubleValue());
        }
        if (input instanceof Integer) {
            return new NumberValue(((Integer) input).doubleValue());
        }
        if (input instanceof Boolean) {
            return new BooleanValue((Boolean) input);
        }
        if (input instanceof Map) {
            Map map = (Map) input;
            ObjectValue objectValue = new ObjectValue();
            // Each value is converted before its key is checked, so the value of a null key is
            // converted and then dropped; any other non-string key is stored under its toString
            // text, e.g. Integer 7 becomes "7".
            for (Object key : map.keySet()) {
                ValueNode value = toValue(map.get(key));
                if (key != null) {
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }
                    objectValue.put((String) key, value);
                }
            }
            return objectValue;
        }
        // Any other type, including Float, Short and arrays, throws IllegalArgumentException.
        if (!(input instanceof List)) {
            throw new IllegalArgumentException("Invalid value type");
        }
        ArrayValue arrayValue = new ArrayValue();
        for (Object element : (List) input) {
            ValueNode value = toValue(element);
            // Appends by setting at the current length, so elements keep the list's iteration
            // order.
            arrayValue.set(arrayValue.length(), value);
        }
        return arrayValue;
    }

    public static ValueNode fromEntity(ProtoEntity protoEntity) {
        if (protoEntity == null) {
            return ValueNode.NULL_ENTITY;
        }
        // The type is shifted down by one, so types 2 to 5 select the four cases and any other
        // type, including 1, throws; e.g. type 5 becomes case 4 and yields a list.
        switch (protoEntity.getType() - 1) {
            case 1:
                return protoEntity.hasString() ? new StringValue(protoEntity.getString()) : ValueNode.EMPTY_VALUE;
            case 2:
                // A missing number still produces a NumberValue, holding null rather than a
                // default.
                return protoEntity.hasNumber() ? new NumberValue(protoEntity.getNumber()) : new NumberValue(null);
            case 3:
                return protoEntity.hasBoolean() ? new BooleanValue(protoEntity.getBoolean()) : new BooleanValue(null);
            case 4:
                ArrayList children = new ArrayList();
                Iterator it = protoEntity.getItems().iterator();
                while (it.hasNext()) {
                    children.add(fromEntity((ProtoEntity) it.next()));
                }
                // Children are converted recursively in item order, and a null child becomes
                // NULL_ENTITY.
                return new ListValue(protoEntity.getName(), children);
            default:
                throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
        }
    }
}
