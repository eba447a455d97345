/*
 * Callback contract for loading news, their categories and comments, and for changing comments and
 * notification settings. Every method returns nothing and hands its result to a listener argument
 * and failures to an OnErrorListener. Every listener argument here is nullable. The paged loads
 * take page and size and report hasMore with each batch, so a caller knows whether to ask for the
 * next page.
 */
package ru.velrefen.domain.interactor

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.models.AddCommentData
import ru.velrefen.domain.models.AdvertCategory
import ru.velrefen.domain.models.AdvertComment
import ru.velrefen.domain.models.AttachedFile
import ru.velrefen.domain.models.EditCommentData
import ru.velrefen.modern.data.model.Advert

/** News (adverts) of the management company, their categories and comments. */
interface AdvertModelOperations {

    /**
     * categoryId is nullable, so a call can be made without a category; page and size pick the
     * batch passed to ActualAdvertsListener.
     */
    fun getNews(
        categoryId: Long?,
        page: Int,
        size: Int,
        actualAdvertsListener: ActualAdvertsListener?,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener?
    )

    /**
     * Looks up a single advert by uuid, while the comment calls take a numeric advertId.
     */
    fun getAdvert(uuid: String?, advertListener: AdvertListener?, onErrorListener: MVC.ModelOperationsNew.OnErrorListener?)

    fun getCategories(categoriesListener: CategoriesListener?, onErrorListener: MVC.ModelOperationsNew.OnErrorListener?)

    /**
     * Unlike getAdvert, the id here is a non-null Long.
     */
    fun getCategory(categoryId: Long, categoryListener: CategoryListener?, onErrorListener: MVC.ModelOperationsNew.OnErrorListener?)

    /**
     * Pages like getNews: comments arrive in batches with a hasMore flag.
     */
    fun getComments(
        advertId: Long,
        page: Int,
        size: Int,
        commentsListener: CommentsListener?,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener?
    )

    /**
     * Photos are passed beside addCommentData rather than inside it; success yields one
     * AdvertComment.
     */
    fun addComment(
        photos: List<AttachedFile>?,
        addCommentData: AddCommentData?,
        addCommentListener: AddAdvertCommentListener?,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener?
    )

    /**
     * Shares AddAdvertCommentListener with addComment, so an edit also reports a single
     * AdvertComment.
     */
    fun editComment(
        commentId: Long,
        photos: List<AttachedFile>?,
        editCommentData: EditCommentData?,
        addCommentListener: AddAdvertCommentListener?,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener?
    )

    /**
     * The listener gets the deleted commentId back, so a caller can drop that entry from a list
     * without reloading.
     */
    fun deleteAdvertComment(
        commentId: Long,
        deleteAdvertCommentListener: DeleteAdvertCommentListener?,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener?
    )

    /**
     * Success uses MVC.ModelOperations.OnSuccessListener with no payload, while errors use the
     * MVC.ModelOperationsNew listener.
     */
    fun advertToggleNotifications(
        newsId: Long,
        enable: Boolean,
        onSuccessListener: MVC.ModelOperations.OnSuccessListener?,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener?
    )

    /**
     * A fun interface, so a Kotlin lambda can be passed; adverts may be null alongside hasMore.
     */
    fun interface ActualAdvertsListener {
        fun onActualAdvertsLoaded(adverts: List<Advert>?, hasMore: Boolean)
    }

    fun interface AdvertListener {
        fun onAdvertLoaded(advert: Advert?)
    }

    fun interface CategoriesListener {
        fun onCategoriesLoaded(categories: List<AdvertCategory>?)
    }

    fun interface CategoryListener {
        fun onCategoryLoaded(category: AdvertCategory?)
    }

    /**
     * Same paging shape as ActualAdvertsListener: a nullable list plus hasMore.
     */
    fun interface CommentsListener {
        fun onCommentsLoaded(comments: List<AdvertComment>?, hasMore: Boolean)
    }

    fun interface AddAdvertCommentListener {
        fun onAdvertCommentAdded(comment: AdvertComment?)
    }

    /**
     * Carries only the id, not the removed comment.
     */
    fun interface DeleteAdvertCommentListener {
        fun onAdvertCommentDeleted(commentId: Long)
    }
}
