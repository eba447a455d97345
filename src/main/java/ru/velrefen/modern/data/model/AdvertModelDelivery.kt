/*
 * Each public function fixes one advert response type and hands deliver a lambda that calls the
 * matching listener method, so the choice between success and error lives only in deliver. The
 * listeners are nullable: with no listener a successful result is dropped, and with no error
 * listener a failure is dropped, both without notice. The paged results pass hasMore as false when
 * the body is missing.
 */
package ru.velrefen.modern.data.model

import okhttp3.ResponseBody
import retrofit2.Response
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.interactor.AdvertModelOperations
import ru.velrefen.domain.models.AdvertCategoriesResultResponse
import ru.velrefen.domain.models.AdvertCategory
import ru.velrefen.domain.models.AdvertComment
import ru.velrefen.domain.models.PageInfo
import ru.velrefen.modern.data.network.utils.ErrorParser

/*
 * How AdvertModel hands a response on: a successful one to its listener, an unsuccessful one
 * parsed by ErrorParser to the error listener. Called on the main thread.
 */

internal fun deliverNews(
    response: Response<PageInfo<Advert>>,
    listener: AdvertModelOperations.ActualAdvertsListener?,
    onError: MVC.ModelOperationsNew.OnErrorListener?
) = deliver(response, onError) { listener?.onActualAdvertsLoaded(it?.results, it?.isHasMore ?: false) }

/**
 * A successful response may still have a null body; the listener then receives null.
 */
internal fun deliverAdvert(
    response: Response<Advert>,
    listener: AdvertModelOperations.AdvertListener?,
    onError: MVC.ModelOperationsNew.OnErrorListener?
) = deliver(response, onError) { listener?.onAdvertLoaded(it) }

internal fun deliverCategories(
    response: Response<AdvertCategoriesResultResponse>,
    listener: AdvertModelOperations.CategoriesListener?,
    onError: MVC.ModelOperationsNew.OnErrorListener?
) = deliver(response, onError) { listener?.onCategoriesLoaded(it?.results) }

internal fun deliverCategory(
    response: Response<AdvertCategory>,
    listener: AdvertModelOperations.CategoryListener?,
    onError: MVC.ModelOperationsNew.OnErrorListener?
) = deliver(response, onError) { listener?.onCategoryLoaded(it) }

/**
 * Paged like deliverNews: a null body gives a null list and no further pages.
 */
internal fun deliverComments(
    response: Response<PageInfo<AdvertComment>>,
    listener: AdvertModelOperations.CommentsListener?,
    onError: MVC.ModelOperationsNew.OnErrorListener?
) = deliver(response, onError) { listener?.onCommentsLoaded(it?.results, it?.isHasMore ?: false) }

internal fun sendCommentResult(
    response: Response<AdvertComment>,
    listener: AdvertModelOperations.AddAdvertCommentListener?,
    onError: MVC.ModelOperationsNew.OnErrorListener?
) = deliver(response, onError) { listener?.onAdvertCommentAdded(it) }

/**
 * The response body is ignored; the listener gets the id the caller passed, so the caller decides
 * which comment leaves the list.
 */
internal fun deliverDeleteAdvertComment(
    response: Response<ResponseBody>,
    listener: AdvertModelOperations.DeleteAdvertCommentListener?,
    commentId: Long,
    onError: MVC.ModelOperationsNew.OnErrorListener?
) = deliver(response, onError) { listener?.onAdvertCommentDeleted(commentId) }

/**
 * The updated advert in the body is dropped; only the fact of success reaches the listener.
 */
internal fun deliverToggleNotifications(
    response: Response<Advert>,
    listener: MVC.ModelOperations.OnSuccessListener?,
    onError: MVC.ModelOperationsNew.OnErrorListener?
) = deliver(response, onError) { listener?.onSuccess() }

/**
 * Success means a 2xx status as Retrofit's isSuccessful reports it; ErrorParser reads the response
 * only for other statuses, and onSuccess is not called then.
 */
private fun <T> deliver(response: Response<T>, onError: MVC.ModelOperationsNew.OnErrorListener?, onSuccess: (T?) -> Unit) {
    if (response.isSuccessful) onSuccess(response.body()) else onError?.onError(ErrorParser.parseError(response))
}
