package au.com.prirevio.businessapp.ui.messages.chat.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import au.com.prirevio.businessapp.data.models.chat.AttachmentsMessage
import au.com.prirevio.businessapp.databinding.GridChatItemBinding
import au.com.prirevio.businessapp.ui.FullImageActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * The job's image attachments under the customer's first message; a tap opens the full image.
 */
class GridImageAdapter(
    private val context: Context,
    private val attachments: List<AttachmentsMessage>
) : BaseAdapter() {

    override fun getCount(): Int = attachments.size

    override fun getItem(position: Int): AttachmentsMessage = attachments[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null) {
            GridChatItemBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            GridChatItemBinding.bind(convertView)
        }
        val attachment = getItem(position)
        Glide.with(context).load(attachment.thumb).apply(RequestOptions().centerCrop()).into(binding.imgAttachment)
        binding.imgAttachment.setOnClickListener {
            val intent = Intent(context, FullImageActivity::class.java)
            intent.putExtra("imageUrl", attachment.original)
            context.startActivity(intent)
        }
        return binding.root
    }
}
