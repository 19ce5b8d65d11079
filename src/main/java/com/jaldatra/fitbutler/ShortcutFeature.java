package com.jaldatra.fitbutler;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ShortcutFeature {
    private ShortcutFeature() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface ShortcutListOrBuilder extends MessageLiteOrBuilder {
        Shortcut getShortcut(int index);

        int getShortcutCount();

        List<Shortcut> getShortcutList();
    }

    public static final class Shortcut extends GeneratedMessageLite<Shortcut, Shortcut.Builder> implements ShortcutOrBuilder {
        public static final int SWITCH_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final Shortcut DEFAULT_INSTANCE = new Shortcut();
        private static volatile Parser<Shortcut> PARSER;
        private int switch_;
        private int type_;

        static {
            GeneratedMessageLite.registerDefaultInstance(Shortcut.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Shortcut prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Shortcut parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Shortcut parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Shortcut parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Shortcut parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Shortcut parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Shortcut parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Shortcut parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Shortcut parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Shortcut parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Shortcut parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Shortcut parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Shortcut parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private Shortcut() {
        }

        // Static accessors through which the builder mutates its wrapped message.
        public static void resetSwitch(Shortcut shortcut) {
            shortcut.clearSwitch();
        }

        public static void resetType(Shortcut shortcut) {
            shortcut.clearType();
        }

        public static void assignSwitch(Shortcut shortcut, Switch value) {
            shortcut.setSwitch(value);
        }

        public static void assignSwitchValue(Shortcut shortcut, int value) {
            shortcut.setSwitchValue(value);
        }

        public static void assignType(Shortcut shortcut, Type value) {
            shortcut.setType(value);
        }

        public static void assignTypeValue(Shortcut shortcut, int value) {
            shortcut.setTypeValue(value);
        }

        public static Shortcut defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearSwitch() {
            switch_ = 0;
        }

        private void clearType() {
            type_ = 0;
        }

        public static Shortcut getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Shortcut> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setSwitch(Switch value) {
            switch_ = value.getNumber();
        }

        private void setSwitchValue(int value) {
            switch_ = value;
        }

        private void setType(Type value) {
            type_ = value.getNumber();
        }

        private void setTypeValue(int value) {
            type_ = value;
        }

        @Override
        public Switch getSwitch() {
            Switch result = Switch.forNumber(switch_);
            return result == null ? Switch.UNRECOGNIZED : result;
        }

        @Override
        public int getSwitchValue() {
            return switch_;
        }

        @Override
        public Type getType() {
            Type result = Type.forNumber(type_);
            return result == null ? Type.UNRECOGNIZED : result;
        }

        @Override
        public int getTypeValue() {
            return type_;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Shortcut();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"type_", "switch_",};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\f", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Shortcut> parser = PARSER;
                    if (parser == null) {
                        synchronized (Shortcut.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        public enum Switch implements Internal.EnumLite {
            ABS_ON(0),
            ON(1),
            OFF(2),
            SHORTCUT_ONLY(3),
            UNRECOGNIZED(-1),;

            public static final int ABS_ON_VALUE = 0;
            public static final int OFF_VALUE = 2;
            public static final int ON_VALUE = 1;
            public static final int SHORTCUT_ONLY_VALUE = 3;
            private static final Internal.EnumLiteMap<Switch> internalValueMap = new Internal.EnumLiteMap<Switch>() {
                @Override
                public Switch findValueByNumber(int number) {
                    return Switch.forNumber(number);
                }
            };
            private final int value;

            @Deprecated
            public static Switch valueOf(int value) {
                return forNumber(value);
            }

            Switch(int value) {
                this.value = value;
            }

            public static Switch forNumber(int value) {
                switch (value) {
                    case 0:
                        return ABS_ON;
                    case 1:
                        return ON;
                    case 2:
                        return OFF;
                    case 3:
                        return SHORTCUT_ONLY;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Switch> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return SwitchVerifier.verifier;
            }

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return value;
            }

            public static final class SwitchVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier verifier = new SwitchVerifier();

                private SwitchVerifier() {
                }

                @Override
                public boolean isInRange(int number) {
                    return Switch.forNumber(number) != null;
                }
            }
        }

        public enum Type implements Internal.EnumLite {
            MY_BOOKING(0),
            CAPACITY(1),
            SYSTEM_NOTIFICATION(2),
            BODY_ANALYSIS(3),
            LEAVE_MANAGEMENT(4),
            CLASSES_MANAGEMENT(5),
            MEMBERSHIP_SERVICES(6),
            PAYMENT_METHOD(7),
            DEPOSIT(8),
            PARTNERSHIP(9),
            EDIT_BUTTONS(10),
            UNRECOGNIZED(-1),;

            public static final int BODY_ANALYSIS_VALUE = 3;
            public static final int CAPACITY_VALUE = 1;
            public static final int CLASSES_MANAGEMENT_VALUE = 5;
            public static final int DEPOSIT_VALUE = 8;
            public static final int EDIT_BUTTONS_VALUE = 10;
            public static final int LEAVE_MANAGEMENT_VALUE = 4;
            public static final int MEMBERSHIP_SERVICES_VALUE = 6;
            public static final int MY_BOOKING_VALUE = 0;
            public static final int PARTNERSHIP_VALUE = 9;
            public static final int PAYMENT_METHOD_VALUE = 7;
            public static final int SYSTEM_NOTIFICATION_VALUE = 2;
            private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
                @Override
                public Type findValueByNumber(int number) {
                    return Type.forNumber(number);
                }
            };
            private final int value;

            @Deprecated
            public static Type valueOf(int value) {
                return forNumber(value);
            }

            Type(int value) {
                this.value = value;
            }

            public static Type forNumber(int value) {
                switch (value) {
                    case 0:
                        return MY_BOOKING;
                    case 1:
                        return CAPACITY;
                    case 2:
                        return SYSTEM_NOTIFICATION;
                    case 3:
                        return BODY_ANALYSIS;
                    case 4:
                        return LEAVE_MANAGEMENT;
                    case 5:
                        return CLASSES_MANAGEMENT;
                    case 6:
                        return MEMBERSHIP_SERVICES;
                    case 7:
                        return PAYMENT_METHOD;
                    case 8:
                        return DEPOSIT;
                    case 9:
                        return PARTNERSHIP;
                    case 10:
                        return EDIT_BUTTONS;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Type> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return TypeVerifier.verifier;
            }

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return value;
            }

            public static final class TypeVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier verifier = new TypeVerifier();

                private TypeVerifier() {
                }

                @Override
                public boolean isInRange(int number) {
                    return Type.forNumber(number) != null;
                }
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Shortcut, Builder> implements ShortcutOrBuilder {
            public Builder(BuilderMarker marker) {
                this();
            }

            private Builder() {
                super(Shortcut.defaultInstance());
            }

            public Builder clearSwitch() {
                copyOnWrite();
                resetSwitch(instance);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                resetType(instance);
                return this;
            }

            @Override
            public Switch getSwitch() {
                return instance.getSwitch();
            }

            @Override
            public int getSwitchValue() {
                return instance.getSwitchValue();
            }

            @Override
            public Type getType() {
                return instance.getType();
            }

            @Override
            public int getTypeValue() {
                return instance.getTypeValue();
            }

            public Builder setSwitch(Switch value) {
                copyOnWrite();
                assignSwitch(instance, value);
                return this;
            }

            public Builder setSwitchValue(int value) {
                copyOnWrite();
                assignSwitchValue(instance, value);
                return this;
            }

            public Builder setType(Type value) {
                copyOnWrite();
                assignType(instance, value);
                return this;
            }

            public Builder setTypeValue(int value) {
                copyOnWrite();
                assignTypeValue(instance, value);
                return this;
            }
        }
    }

    public interface ShortcutOrBuilder extends MessageLiteOrBuilder {
        Shortcut.Switch getSwitch();

        int getSwitchValue();

        Shortcut.Type getType();

        int getTypeValue();
    }

    public static final class ShortcutList extends GeneratedMessageLite<ShortcutList, ShortcutList.Builder> implements ShortcutListOrBuilder {
        public static final int SHORTCUT_FIELD_NUMBER = 1;
        private static final ShortcutList DEFAULT_INSTANCE = new ShortcutList();
        private static volatile Parser<ShortcutList> PARSER;
        private Internal.ProtobufList<Shortcut> shortcut_ = emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(ShortcutList.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ShortcutList prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ShortcutList parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ShortcutList parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ShortcutList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ShortcutList parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ShortcutList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ShortcutList parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ShortcutList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ShortcutList parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ShortcutList parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ShortcutList parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ShortcutList parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ShortcutList parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private ShortcutList() {
        }

        // Static accessors through which the builder mutates its wrapped message.
        public static void addAllShortcuts(ShortcutList list, Iterable<? extends Shortcut> values) {
            list.addAllShortcut(values);
        }

        public static void insertShortcut(ShortcutList list, int index, Shortcut value) {
            list.addShortcut(index, value);
        }

        public static void appendShortcut(ShortcutList list, Shortcut value) {
            list.addShortcut(value);
        }

        public static void clearShortcuts(ShortcutList list) {
            list.clearShortcut();
        }

        public static void removeShortcutAt(ShortcutList list, int index) {
            list.removeShortcut(index);
        }

        public static void replaceShortcut(ShortcutList list, int index, Shortcut value) {
            list.setShortcut(index, value);
        }

        public static ShortcutList defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ShortcutList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ShortcutList> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void addShortcut(Shortcut value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureShortcutIsMutable();
            shortcut_.add(value);
        }

        private void addShortcut(int index, Shortcut value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureShortcutIsMutable();
            shortcut_.add(index, value);
        }

        private void addAllShortcut(Iterable<? extends Shortcut> values) {
            ensureShortcutIsMutable();
            AbstractMessageLite.addAll(values, shortcut_);
        }

        private void clearShortcut() {
            shortcut_ = emptyProtobufList();
        }

        private void ensureShortcutIsMutable() {
            Internal.ProtobufList<Shortcut> tmp = shortcut_;
            if (!tmp.isModifiable()) {
                shortcut_ = mutableCopy(tmp);
            }
        }

        private void removeShortcut(int index) {
            ensureShortcutIsMutable();
            shortcut_.remove(index);
        }

        private void setShortcut(int index, Shortcut value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureShortcutIsMutable();
            shortcut_.set(index, value);
        }

        @Override
        public Shortcut getShortcut(int index) {
            return shortcut_.get(index);
        }

        @Override
        public int getShortcutCount() {
            return shortcut_.size();
        }

        @Override
        public List<Shortcut> getShortcutList() {
            return shortcut_;
        }

        public ShortcutOrBuilder getShortcutOrBuilder(int index) {
            return shortcut_.get(index);
        }

        public List<? extends ShortcutOrBuilder> getShortcutOrBuilderList() {
            return shortcut_;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ShortcutList();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"shortcut_", Shortcut.class,};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ShortcutList> parser = PARSER;
                    if (parser == null) {
                        synchronized (ShortcutList.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ShortcutList, Builder> implements ShortcutListOrBuilder {
            public Builder(BuilderMarker marker) {
                this();
            }

            private Builder() {
                super(ShortcutList.defaultInstance());
            }

            public Builder addShortcut(Shortcut value) {
                copyOnWrite();
                appendShortcut(instance, value);
                return this;
            }

            public Builder addShortcut(int index, Shortcut value) {
                copyOnWrite();
                insertShortcut(instance, index, value);
                return this;
            }

            public Builder addShortcut(Shortcut.Builder builderForValue) {
                copyOnWrite();
                appendShortcut(instance, builderForValue.build());
                return this;
            }

            public Builder addShortcut(int index, Shortcut.Builder builderForValue) {
                copyOnWrite();
                insertShortcut(instance, index, builderForValue.build());
                return this;
            }

            public Builder addAllShortcut(Iterable<? extends Shortcut> values) {
                copyOnWrite();
                addAllShortcuts(instance, values);
                return this;
            }

            public Builder clearShortcut() {
                copyOnWrite();
                clearShortcuts(instance);
                return this;
            }

            @Override
            public Shortcut getShortcut(int index) {
                return instance.getShortcut(index);
            }

            @Override
            public int getShortcutCount() {
                return instance.getShortcutCount();
            }

            @Override
            public List<Shortcut> getShortcutList() {
                return Collections.unmodifiableList(instance.getShortcutList());
            }

            public Builder removeShortcut(int index) {
                copyOnWrite();
                removeShortcutAt(instance, index);
                return this;
            }

            public Builder setShortcut(int index, Shortcut value) {
                copyOnWrite();
                replaceShortcut(instance, index, value);
                return this;
            }

            public Builder setShortcut(int index, Shortcut.Builder builderForValue) {
                copyOnWrite();
                replaceShortcut(instance, index, builderForValue.build());
                return this;
            }
        }
    }
}
