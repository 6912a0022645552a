/*
 * Wraps the list parsed from the "similar_service_types" key; the getter returns null when that
 * key was absent.
 */
package au.com.prirevio.businessapp.data.models;

import au.com.prirevio.businessapp.data.models.location.ServiceType;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SimilarServiceTypeResponse {
    @SerializedName("similar_service_types")
    private List<ServiceType> serviceTypes;

    public List<ServiceType> getServiceTypes() {
        return serviceTypes;
    }
}
