/*
 * Shows the full details of a request as a RecyclerView list of mixed rows, one row per item in
 * the list kept by MainAdapter. getItemViewType picks a FieldTypes constant from the item's class,
 * and for Request and ObjectDynamicField from its contents, and returns its ordinal.
 * onCreateViewHolder turns that ordinal back into the constant and builds the matching holder, and
 * onBindViewHolder casts holder and item by the same constant and binds them. Click listeners are
 * stored through setters and handed to holders, the request-number one at creation and the rest at
 * each bind. addPayments appends a Request row and redraws the list.
 */
package ru.velrefen.app.screens.requests.details.info.view_holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ru.velrefen.R;
import ru.velrefen.app.screens._base.ui.MainAdapter;
import ru.velrefen.app.screens._base.ui.viewholder.AttachedFileViewHolder;
import ru.velrefen.app.screens._base.ui.viewholder.AttachedPhotoViewHolder;
import ru.velrefen.app.screens._base.ui.viewholder.LoadingViewHolder;
import ru.velrefen.app.screens.requests.new_kpp_request.new_visitor.RequestKppTransportViewHolder;
import ru.velrefen.app.screens.requests.new_kpp_request.new_visitor.RequestKppVisitorViewHolder;
import ru.velrefen.app.screens.requests.new_kpp_request.view_holders.RequestKppDateFieldViewHolder;
import ru.velrefen.domain.models.DynamicField;
import ru.velrefen.domain.models.ObjectDynamicField;
import ru.velrefen.domain.models.Request;
import ru.velrefen.domain.models.adapter_items.AttachedFilesList;
import ru.velrefen.domain.models.adapter_items.ContactPersonField;
import ru.velrefen.domain.models.adapter_items.DeadlineDate;
import ru.velrefen.domain.models.adapter_items.KppRequestDates;
import ru.velrefen.domain.models.adapter_items.Loading;
import ru.velrefen.domain.models.adapter_items.RequestAddress;
import ru.velrefen.domain.models.adapter_items.RequestComment;
import ru.velrefen.domain.models.adapter_items.RequestInfoControls;
import ru.velrefen.domain.models.adapter_items.RequestItemsInfo;
import ru.velrefen.domain.models.adapter_items.RequestMinInfo;
import ru.velrefen.domain.models.adapter_items.RequestSubject;
import ru.velrefen.modern.data.model.Transport;
import ru.velrefen.modern.data.model.Visitor;

public class RequestFullInfoAdapter extends MainAdapter {

    /**
     * Handed to DYNAMIC_FIELD_FILE rows at each bind; when it is null their clicks do nothing,
     * since the holder checks for null.
     */
    @Nullable
    private ObjectDynamicFileFieldShowViewHolder.OnAttachmentClickListener onDynamicAttachmentClickListener;
    /**
     * Handed to the PAYMENTS row at bind, together with the Request itself.
     */
    @Nullable
    private RequestPaymentsButtonViewHolder.OnRequestPayClickListener onRequestPayClickListener;
    /**
     * This and the rating listener go to the CONTROLS row together at each bind.
     */
    @Nullable
    private RequestInfoControlsViewHolder.OnSendBackForRevisionClickListener onSendBackForRevisionClickListener;
    @Nullable
    private RequestInfoControlsViewHolder.OnSetRatingClickListener onSetRatingClickListener;
    /**
     * This and the next two listeners go to the PHOTOS_LINE row at each bind.
     */
    @Nullable
    private AttachedFileViewHolder.OnClickListener mOnFileClickListener;
    @Nullable
    private AttachedPhotoViewHolder.OnClickListener mOnImageClickListener;
    @Nullable
    private AttachedPhotoViewHolder.OnRemoveClickListener mOnImageRemoveClickListener;
    /**
     * Given to DYNAMIC_FIELD_IMAGE rows, which cover both image files and attached photos.
     */
    @Nullable
    private ObjectDynamicImageFieldShowViewHolder.OnAttachmentClickListener mOnRequestPhotoOnAttachmentClickListener;
    /**
     * Unlike the other listeners, this one is read in onCreateViewHolder and passed to the
     * holder's constructor, so a value set after a BASE_INFO row exists does not reach that row.
     */
    @Nullable
    private RequestMinInfoViewHolder.RequestNumberClick mOnRequestNumberClick;

    public RequestFullInfoAdapter(@NonNull LayoutInflater inflater) {
        super(inflater);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, so indexing values() gives back the same
        // constant; for example 17 maps to DYNAMIC_FIELD_FILE.
        FieldTypes fieldType = FieldTypes.values()[viewType];
        RecyclerView.ViewHolder viewHolder = null;
        switch (fieldType) {
            case BASE_INFO:
                viewHolder = new RequestMinInfoViewHolder(getInflater(), parent, mOnRequestNumberClick);
                break;
            case SUBJECT:
                viewHolder = new RequestSubjectViewHolder(getInflater(), parent);
                break;
            case ADDRESS:
                viewHolder = new RequestAddressViewHolder(getInflater(), parent);
                break;
            case CONTACT_PERSON:
                viewHolder = new RequestContactPersonViewHolder(getInflater(), parent);
                break;
            case KPP_DATES:
                viewHolder = new RequestKppDateFieldViewHolder(getInflater(), parent);
                break;
            case VISITOR:
                viewHolder = new RequestKppVisitorViewHolder(getInflater(), parent);
                break;
            case TRANSPORT:
                viewHolder = new RequestKppTransportViewHolder(getInflater(), parent);
                break;
            case ITEMS:
                viewHolder = new RequestItemsCounterViewHolder(getInflater(), parent);
                break;
            case COMMENT:
                viewHolder = new RequestCommentViewHolder(getInflater(), parent);
                break;
            case PHOTOS_LINE:
                viewHolder = new PhotosLineRequestInfoViewHolder(getInflater(), parent);
                break;
            case DEADLINE:
                viewHolder = new DeadlineViewHolder(getInflater(), parent);
                break;
            case CONTROLS:
                // CONTROLS holders come from a static factory rather than a constructor.
                viewHolder = RequestInfoControlsViewHolder.getInstance(getInflater(), parent);
                break;
            case LOADING:
                viewHolder = new LoadingViewHolder(getInflater(), parent);
                break;
            case PAYMENTS:
                viewHolder = new RequestPaymentsButtonViewHolder(getInflater(), parent);
                break;
            case DYNAMIC_FIELD:
                // The text-field holder takes an already inflated view plus the ids of its icon,
                // label and value; attachToRoot is false because RecyclerView adds the view
                // itself.
                viewHolder = new ObjectDynamicTextFieldShowViewHolder(getInflater().inflate(R.layout.item_dynamic_field_show, parent, false), R.id.dynamic_field_icon, R.id.dynamic_field_label, R.id.dynamic_field_value);
                break;
            case DYNAMIC_FIELD_IMAGE:
                viewHolder = new ObjectDynamicImageFieldShowViewHolder(getInflater(), parent);
                break;
            case DYNAMIC_FIELD_FILE:
                viewHolder = new ObjectDynamicFileFieldShowViewHolder(getInflater(), parent);
                break;
            case DATETIME_FIELD:
                viewHolder = new RequestDateTimeViewHolder(getInflater(), parent);
                break;
            case EMPTY:
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps a
                // Space, which draws nothing, to give unmatched items a row of their own.
                viewHolder = new RecyclerView.ViewHolder(new Space(parent.getContext())) {
                };
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = getItems().get(position);
        // The type is recomputed from the item; the casts below hold because onCreateViewHolder
        // built this holder for the same type, which was chosen from the same item's class.
        FieldTypes fieldType = FieldTypes.values()[getItemViewType(position)];
        // LOADING and EMPTY have no case here, so their holders are left as created.
        switch (fieldType) {
            case BASE_INFO:
                ((RequestMinInfoViewHolder) holder).bind(((RequestMinInfo) item).getRequest());
                break;
            case SUBJECT:
                ((RequestSubjectViewHolder) holder).bind(((RequestSubject) item).getRequest());
                break;
            case ADDRESS:
                ((RequestAddressViewHolder) holder).bind(((RequestAddress) item).getRequestAddress());
                break;
            case CONTACT_PERSON:
                ((RequestContactPersonViewHolder) holder).bind(((ContactPersonField) item).getRequest());
                break;
            case KPP_DATES:
                ((RequestKppDateFieldViewHolder) holder).bind(((KppRequestDates) item).getRequest());
                break;
            case VISITOR:
                ((RequestKppVisitorViewHolder) holder).bind((Visitor) item);
                break;
            case TRANSPORT:
                ((RequestKppTransportViewHolder) holder).bind((Transport) item);
                break;
            case ITEMS:
                ((RequestItemsCounterViewHolder) holder).bind(((RequestItemsInfo) item).getRequest());
                break;
            case COMMENT:
                ((RequestCommentViewHolder) holder).bind(((RequestComment) item).getRequestComment());
                break;
            case PHOTOS_LINE:
                ((PhotosLineRequestInfoViewHolder) holder).bind(((AttachedFilesList) item).getAttachedFiles(), mOnFileClickListener, mOnImageClickListener, mOnImageRemoveClickListener);
                break;
            case DEADLINE:
                ((DeadlineViewHolder) holder).bind(((DeadlineDate) item).getDeadlineDate());
                break;
            case CONTROLS:
                ((RequestInfoControlsViewHolder) holder).bind(((RequestInfoControls) item).getRequest(), onSendBackForRevisionClickListener, onSetRatingClickListener);
                break;
            case PAYMENTS:
                ((RequestPaymentsButtonViewHolder) holder).bind((Request) item, onRequestPayClickListener);
                break;
            case DYNAMIC_FIELD:
                ((ObjectDynamicTextFieldShowViewHolder) holder).bind((ObjectDynamicField) item);
                break;
            case DYNAMIC_FIELD_IMAGE:
                ((ObjectDynamicImageFieldShowViewHolder) holder).bind((ObjectDynamicField) item, mOnRequestPhotoOnAttachmentClickListener);
                break;
            case DYNAMIC_FIELD_FILE:
                ((ObjectDynamicFileFieldShowViewHolder) holder).bind((ObjectDynamicField) item, onDynamicAttachmentClickListener);
                break;
            case DATETIME_FIELD:
                ((RequestDateTimeViewHolder) holder).bind((SlotRegistrationDateTimeItem) item);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItems().get(position);

        FieldTypes type = null;
        // The checks run in order and the first instanceof match wins, so an item that fits two
        // branches gets the earlier type.
        if (item instanceof SlotRegistrationDateTimeItem)
            type = FieldTypes.DATETIME_FIELD;
        else if (item instanceof RequestMinInfo)
            type = FieldTypes.BASE_INFO;
        else if (item instanceof RequestSubject)
            type = FieldTypes.SUBJECT;
        else if (item instanceof RequestAddress)
            type = FieldTypes.ADDRESS;
        else if (item instanceof KppRequestDates)
            type = FieldTypes.KPP_DATES;
        else if (item instanceof Transport)
            type = FieldTypes.TRANSPORT;
        else if (item instanceof Visitor)
            type = FieldTypes.VISITOR;
        else if (item instanceof RequestItemsInfo)
            type = FieldTypes.ITEMS;
        else if (item instanceof ContactPersonField)
            type = FieldTypes.CONTACT_PERSON;
        else if (item instanceof RequestComment)
            type = FieldTypes.COMMENT;
        else if (item instanceof AttachedFilesList)
            type = FieldTypes.PHOTOS_LINE;
        else if (item instanceof DeadlineDate)
            type = FieldTypes.DEADLINE;
        else if (item instanceof RequestInfoControls)
            type = FieldTypes.CONTROLS;
        else if (item instanceof Loading)
            type = FieldTypes.LOADING;
        else if (item instanceof Request) {
            // A Request becomes a PAYMENTS row only with at least one invoice; with null or empty
            // invoices the type stays null.
            Request request = (Request) item;
            if (request.getInvoices() != null && !request.getInvoices().isEmpty())
                type = FieldTypes.PAYMENTS;
        } else if (item instanceof ObjectDynamicField) {
            ObjectDynamicField objectDynamicField = (ObjectDynamicField) item;
            // A field with no DynamicField is shown as text.
            DynamicField dynamicField = objectDynamicField.getDynamicField();
            if (dynamicField == null)
                type = FieldTypes.DYNAMIC_FIELD;
            else {
                String fieldType = dynamicField.getType();
                // Only the exact, case-sensitive type "FILE" leads to image or file rows; "file"
                // or a null type falls to DYNAMIC_FIELD.
                if (fieldType != null && fieldType.equals("FILE")) {
                    // With no file, an attached photo gives DYNAMIC_FIELD_IMAGE and no photo gives
                    // DYNAMIC_FIELD; with a file, isImage gives DYNAMIC_FIELD_IMAGE, otherwise
                    // DYNAMIC_FIELD_FILE (ordinal 17), so file rows always carry a non-null file.
                    if (objectDynamicField.getFile() == null) {
                        if (objectDynamicField.getAttachedPhotoFile() == null)
                            type = FieldTypes.DYNAMIC_FIELD;
                        else
                            type = FieldTypes.DYNAMIC_FIELD_IMAGE;
                    } else if (objectDynamicField.getFile().isImage())
                        type = FieldTypes.DYNAMIC_FIELD_IMAGE;
                    else
                        type = FieldTypes.DYNAMIC_FIELD_FILE;
                } else
                    type = FieldTypes.DYNAMIC_FIELD;
            }
        }
        // An item that no branch matched, such as a bare Request without invoices, takes an
        // empty row.
        if (type == null) type = FieldTypes.EMPTY;
        // The int is the position of the constant in FieldTypes, so reordering the constants
        // changes every view type, and onCreateViewHolder decodes it the same way.
        return type.ordinal();
    }

    /**
     * Appends at the end, so the payments row follows every row already present; a Request with no
     * invoices shows as an EMPTY row.
     */
    public void addPayments(Request request) {
        items.add(request);
        // notifyDataSetChanged rebinds every row, not only the new one.
        notifyDataSetChanged();
    }

    /**
     * Listeners set here are read at the next bind; rows already bound keep the listener they got
     * until they are bound again.
     */
    public void setOnSetRatingClickListener(@Nullable RequestInfoControlsViewHolder.OnSetRatingClickListener onSetRatingClickListener) {
        this.onSetRatingClickListener = onSetRatingClickListener;
    }

    public void setOnSendBackForRevisionClickListener(@Nullable RequestInfoControlsViewHolder.OnSendBackForRevisionClickListener onSendBackForRevisionClickListener) {
        this.onSendBackForRevisionClickListener = onSendBackForRevisionClickListener;
    }

    public void setOnDynamicAttachmentClickListener(@Nullable ObjectDynamicFileFieldShowViewHolder.OnAttachmentClickListener onDynamicAttachmentClickListener) {
        this.onDynamicAttachmentClickListener = onDynamicAttachmentClickListener;
    }

    public void setRequestPayClickListener(@Nullable RequestPaymentsButtonViewHolder.OnRequestPayClickListener onRequestPayClickListener) {
        this.onRequestPayClickListener = onRequestPayClickListener;
    }

    public void setOnRequestAttachmentClickListener(@Nullable ObjectDynamicImageFieldShowViewHolder.OnAttachmentClickListener onRequestAttachmentClickListener) {
        this.mOnRequestPhotoOnAttachmentClickListener = onRequestAttachmentClickListener;
    }

    public void setOnFileClickListener(@Nullable AttachedFileViewHolder.OnClickListener mOnFileClickListener) {
        this.mOnFileClickListener = mOnFileClickListener;
    }

    public void setOnImageClickListener(@Nullable AttachedPhotoViewHolder.OnClickListener mOnImageClickListener) {
        this.mOnImageClickListener = mOnImageClickListener;
    }

    public void setOnImageRemoveClickListener(@Nullable AttachedPhotoViewHolder.OnRemoveClickListener mOnImageRemoveClickListener) {
        this.mOnImageRemoveClickListener = mOnImageRemoveClickListener;
    }

    /**
     * Reaches only BASE_INFO holders created after this call, because the listener is passed to
     * the constructor.
     */
    public void setOnRequestNumberClick(RequestMinInfoViewHolder.RequestNumberClick onRequestNumberClick) {
        this.mOnRequestNumberClick = onRequestNumberClick;
    }

    /**
     * Only the ordinal of each constant is used, as the view type. RATING has no holder or bind
     * case. EMPTY is the row of an item no other type matches.
     */
    enum FieldTypes {
        /**
         * Ordinals run from 0 for BASE_INFO to 19 for EMPTY; RATING takes 12, so the constants
         * after it shift by one.
         */
        BASE_INFO, SUBJECT, ADDRESS, KPP_DATES, VISITOR, TRANSPORT, ITEMS, COMMENT, CONTACT_PERSON, PHOTOS_LINE, DEADLINE, CONTROLS, RATING, LOADING, PAYMENTS, DYNAMIC_FIELD, DYNAMIC_FIELD_IMAGE, DYNAMIC_FIELD_FILE, DATETIME_FIELD, EMPTY
    }
}
