/*
 * Service type bound by Gson that also hosts static helpers to search, add, add a whole cluster
 * and remove service types through APIService, each reporting back through a Kotlin function
 * callback. add and addCluster first check the list stored in Prefs and refuse duplicates without
 * any network call. remove rewrites that stored list only after a successful response. Every call
 * stays in the shared static requests list until its callback runs, so cancelAllRequests can
 * cancel whatever is pending, and the handlers of cancelled calls are never invoked.
 */
package au.com.prirevio.businessapp.data.models.profile;

import android.content.Context;

import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.remote.APIService;
import au.com.prirevio.businessapp.data.remote.ServiceGenerator;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A service type of the business, or a cluster of service types added in one go. The business's
 * service types are kept in Prefs as JSON, the same way as its service areas.
 */
public class ServiceType implements Comparable<ServiceType> {
    protected String id;
    protected String name;
    /**
     * addCluster sends this as the cluster id when it is present, falling back to id.
     */
    @SerializedName("cluster_id")
    protected String clusterId;
    /**
     * Cluster of a stored type; addCluster compares it with the name of the cluster being added.
     */
    protected String cluster_name;
    @SerializedName("is_cluster")
    protected boolean isCluster;
    protected String type;

    /**
     * In-flight calls, so cancelAllRequests can reach them; each is removed in its callback.
     */
    private static final List<Call<?>> requests = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCluster_name() {
        return cluster_name;
    }

    public boolean isCluster() {
        return isCluster;
    }

    public String getType() {
        return type;
    }

    /**
     * Orders by name only.
     */
    @Override
    public int compareTo(ServiceType other) {
        // String comparison is case-sensitive, so "Zinc" sorts before "apple".
        return name.compareTo(other.name);
    }

    /**
     * Hands null to the handler when the request fails, and an empty list for an unsuccessful or
     * empty response.
     */
    public static void search(String searchString, Context context, Function1<List<ServiceType>, Unit> completionHandler) {
        // A new service is created from the context for each search.
        Call<List<ServiceType>> call = ServiceGenerator.createService(APIService.class, context).searchServiceType(searchString);
        // Tracked before enqueue, so a cancelAllRequests that arrives before the reply still
        // reaches this call.
        requests.add(call);
        call.enqueue(new Callback<List<ServiceType>>() {
            @Override
            public void onResponse(Call<List<ServiceType>> call, Response<List<ServiceType>> response) {
                requests.remove(call);
                if (response.isSuccessful() && response.body() != null) {
                    completionHandler.invoke(response.body());
                } else {
                    // An error status and an empty body both become an empty list, which the
                    // handler cannot tell apart from no matches.
                    completionHandler.invoke(Collections.emptyList());
                }
            }

            @Override
            public void onFailure(Call<List<ServiceType>> call, Throwable t) {
                requests.remove(call);
                // Cancelling also ends in onFailure; skipping the handler here means a cancelled
                // search reports nothing.
                if (!call.isCanceled()) {
                    completionHandler.invoke(null);
                }
            }
        });
    }

    public static void add(ServiceType serviceType, Context context, Function2<Boolean, ServiceTypeException, Unit> completionHandler) {
        for (ServiceType local : loadLocalServiceTypes()) {
            // Matches by id against the stored types; a stored entry with a null id never matches.
            // On a match the handler gets false with SERVICE_TYPE_ALREADY_EXIST and no request is
            // sent.
            if (local.id != null && local.id.equals(serviceType.id)) {
                completionHandler.invoke(false, new ServiceTypeException(ServiceTypeError.SERVICE_TYPE_ALREADY_EXIST, null));
                return;
            }
        }
        Call<ResponseBody> call = ServiceGenerator.createService(APIService.class, context).addServiceType(serviceType.id);
        // Null as the removed argument: a successful add leaves the stored list as it is.
        enqueue(call, completionHandler, null);
    }

    /**
     * Adds every service type of the cluster; refused when a stored service type already belongs
     * to a cluster of that name.
     */
    public static void addCluster(ServiceType serviceType, Context context, Function2<Boolean, ServiceTypeException, Unit> completionHandler) {
        for (ServiceType local : loadLocalServiceTypes()) {
            // Refuses when any stored type's cluster_name equals this cluster's name, passing the
            // name into the exception so it can be shown.
            if (local.cluster_name != null && local.cluster_name.equals(serviceType.name)) {
                completionHandler.invoke(false, new ServiceTypeException(ServiceTypeError.SERVICE_TYPE_CLUSTER_ALREADY_EXIST, serviceType.name));
                return;
            }
        }
        // For example, a search result with clusterId null and id "7" sends cluster_id=7.
        String clusterId = serviceType.clusterId != null ? serviceType.clusterId : serviceType.id;
        Call<JsonObject> call = ServiceGenerator.createService(APIService.class, context)
                .addMultipleServiceType("v5/account/business/service_types?cluster_id=" + clusterId);
        enqueue(call, completionHandler, null);
    }

    public static void remove(ServiceType serviceType, Context context, Function2<Boolean, ServiceTypeException, Unit> completionHandler) {
        Call<ResponseBody> call = ServiceGenerator.createService(APIService.class, context).deleteServiceType(serviceType.id);
        // The type is handed on as removed, so it leaves the stored list only when the server
        // answers with success.
        enqueue(call, completionHandler, serviceType);
    }

    /**
     * Sends the call and reports success, or SERVER_ERROR; a removed type leaves the stored list
     * only after the server confirms.
     */
    private static <T> void enqueue(Call<T> call, Function2<Boolean, ServiceTypeException, Unit> completionHandler, ServiceType removed) {
        requests.add(call);
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                requests.remove(call);
                // Any 2xx status counts as success, whatever the body holds.
                if (response.isSuccessful()) {
                    if (removed != null) {
                        removeLocalServiceType(removed);
                    }
                    completionHandler.invoke(true, null);
                } else {
                    completionHandler.invoke(false, new ServiceTypeException(ServiceTypeError.SERVER_ERROR, null));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                requests.remove(call);
                // A cancelled call reports nothing, so screens that cancel on exit get no late
                // callback.
                if (!call.isCanceled()) {
                    completionHandler.invoke(false, new ServiceTypeException(ServiceTypeError.SERVER_ERROR, null));
                }
            }
        });
    }

    public static List<ServiceType> loadLocalServiceTypes() {
        String json = Prefs.INSTANCE.getServiceTypes();
        if (json == null || json.isEmpty()) {
            // Nothing saved yet gives an immutable empty list; callers that change the result must
            // copy it first.
            return Collections.emptyList();
        }
        List<ServiceType> serviceTypes = new Gson().fromJson(json, new TypeToken<List<ServiceType>>() {}.getType());
        // Gson returns null for a stored JSON null, which would otherwise reach callers.
        return serviceTypes != null ? serviceTypes : Collections.emptyList();
    }

    private static void removeLocalServiceType(ServiceType serviceType) {
        // Copied because loadLocalServiceTypes can return an immutable empty list.
        List<ServiceType> serviceTypes = new ArrayList<>(loadLocalServiceTypes());
        // Walks backwards so removing an index does not shift the entries still to be checked;
        // every entry with that id goes, duplicates included.
        for (int i = serviceTypes.size() - 1; i >= 0; i--) {
            if (serviceTypes.get(i).id != null && serviceTypes.get(i).id.equals(serviceType.id)) {
                serviceTypes.remove(i);
            }
        }
        // Writes the list back even when nothing matched.
        Prefs.INSTANCE.saveServiceTypes(new Gson().toJson(serviceTypes));
    }

    public static void cancelAllRequests() {
        // Loops over a copy, so callbacks that remove calls from requests cannot disturb the
        // iteration.
        for (Call<?> call : new ArrayList<>(requests)) {
            call.cancel();
        }
        // A cancelled call's onFailure may still remove it later; List.remove of an absent item
        // does nothing.
        requests.clear();
    }
}
