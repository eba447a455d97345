/*
 * Holds the string keys for a push's type, entity id and message id, plus the enum listing the
 * push kinds.
 */
package ru.velrefen.notifications;

public class PushAttributes {

    public static final String PUSH_TYPE_KEY = "type";

    public static final String ENTITY_ID_KEY = "entityId";

    public static final String MESSAGE_ID_KEY = "messageId";

    /**
     * UNDEFINED is declared first, so its ordinal is 0.
     */
    public enum Type {
        UNDEFINED,
        TICKET,
        TICKET_MESSAGE,
        NEWS,
        NEWS_COMMENT,
        BILL,
        BILLS,
        DEBT,
        PERSONAL_ACCOUNT_UTILITIES,
        PERSONAL_ACCOUNT_REPAIRS,
        METERS_CONFIGURATION_ITEM,
        METER_VALUE_FIRST_DATE,
        NEW_DOCUMENT,
        INCOMING_CALL
    }
}
