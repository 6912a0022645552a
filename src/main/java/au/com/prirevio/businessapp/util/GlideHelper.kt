package au.com.prirevio.businessapp.util

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class GlideHelper {

    companion object {
        /**
         * Request options for cropping and caching
         *
         * .override(120, 120) - Limits amount of memory used by Glide Caching
         * .circleCrop() - OOTB Glide method to crop to a circle shape
         * .diskCacheStrategy(DiskCacheStrategy.RESOURCE) - Cache resource option
         */
        val requestOptionsWithCache: RequestOptions
        get() = RequestOptions()
            .override(120, 120)
            .circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

        /**
         * Request options for cropping and rounded border
         *
         * .override(400, 400) - Limits amount of memory used by Glide Caching
         * .transform(CenterCrop(), RoundedCorners(...)) - OOTB Glide method to rounded borders
         * .diskCacheStrategy(DiskCacheStrategy.RESOURCE) - Cache resource option
         */

        val thumbnailRequestOptions: RequestOptions
            get() = RequestOptions()
                .override(400, 400)
                .transform(CenterCrop(), RoundedCorners(16))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    }
}
