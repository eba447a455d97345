/*
 * Declares the older backend calls as Retrofit Call methods; callers run each Call themselves.
 * Every path is relative, so it is resolved against the base URL that RetrofitManager sets.
 */
package ru.velrefen.app.retrofit;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import ru.velrefen.domain.models.CompanyPaymentInfo;
import ru.velrefen.domain.models.DetailPayment;
import ru.velrefen.domain.models.Invoice;
import ru.velrefen.domain.models.PageInfo;
import ru.velrefen.domain.models.Payment;
import ru.velrefen.domain.models.PaymentStatistics;
import ru.velrefen.domain.models.Properties;
import ru.velrefen.domain.models.Tariff;
import ru.velrefen.domain.models.TurnoverStatement;
import ru.velrefen.modern.data.model.PersonalAccountReceipt;

/**
 * The older Retrofit service of the main backend, with Call results for the callback-style
 * models (payments, receipts, tariffs, properties). Same base URL and paths as APIMethodsNew.
 */
public interface APIMethods {

    @GET("api/api/payments?sort=id,desc")
    Call<PageInfo<Payment>> getPayments(@Query("personalAccountId") long personalAccountId,
                                        @Query("serviceType") String serviceType,
                                        @Query("page") int page, @Query("size") int size);

    /**
     * Each element of serviceTypes becomes its own parameter: a list of A and B gives
     * serviceTypes=A&serviceTypes=B.
     */
    @GET("api/api/payments?sort=id,desc")
    Call<PageInfo<Payment>> getUtilitiesAndTicketsPayments(@Query("personalAccountId") long personalAccountId,
                                                           @Query("page") int page, @Query("size") int size,
                                                           @Query("serviceTypes") List<String> serviceTypes);

    /**
     * No account id is sent; only the session headers that RetrofitManager adds identify the
     * caller.
     */
    @GET("api/api/payments/qr?sort=id,desc")
    Call<PageInfo<Payment>> getQrPayments(@Query("page") int page, @Query("size") int size);

    /**
     * The account id goes into the path rather than a query, with the same newest-first sort and
     * paging as getPayments.
     */
    @GET("api/api/personal_account/receipts/{id}?sort=id,desc")
    Call<PageInfo<PersonalAccountReceipt>> getReceipts(@Path("id") long personalAccountId,
                                                       @Query("serviceType") String serviceType,
                                                       @Query("page") int page, @Query("size") int size);

    @GET("api/api/users/payment_statistics")
    Call<PaymentStatistics> getPaymentStatistics(@Query("itemId") long configurationItemId);

    /**
     * The path name matches the placeholder. debtType is appended as a query, and Retrofit leaves
     * it out when it is null.
     */
    @GET("api/api/clients/personal-accounts/{personalAccountId}/turnover-statements")
    Call<PageInfo<TurnoverStatement>> getOperationHistory(@Path("personalAccountId") long personalAccountId,
                                                          @Query("page") int page, @Query("size") int size,
                                                          @Query("debtType") String debtType);

    @GET("api/api/tariffs")
    Call<List<Tariff>> getTariffs();

    @GET("api/api/tariffs/{id}")
    Call<Tariff> getTariffDescription(@Path("id") long id);

    @GET("api/api/personal_account/charge-details/{id}")
    Call<DetailPayment> getDetailPayment(@Path("id") long id, @Query("date") String date);

    @GET("api/api/properties")
    Call<Properties> getProperties();

    @GET("api/api/properties/company-payment-info")
    Call<CompanyPaymentInfo> getCompanyPaymentInfo();

    @GET("api/api/billing/{id}")
    Call<Invoice> getBilling(@Path("id") long id);

    /**
     * The path id is a request id, not an invoice id, and the result is paged.
     */
    @GET("api/api/billing/ticket/{id}")
    Call<PageInfo<Invoice>> getBillingTicket(@Path("id") long requestId);
}
