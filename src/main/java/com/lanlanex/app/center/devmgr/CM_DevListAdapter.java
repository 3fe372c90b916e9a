/*
 * Backs a list view of device-tree nodes (groups, devices and channels), inflating one row layout
 * per item and choosing its icon, title and status text by node type. The data constructor reads
 * the row size from dimension resources and records the parent of the first item as the parent
 * device. Row appearance also depends on adapter-wide state: the online flag picks the online or
 * offline icon set for group and device rows, and the selected position highlights only channel
 * rows. Setters change that state, and it takes effect when rows are next bound.
 */
package com.lanlanex.app.center.devmgr;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivino.monitor.center.outlet.CM_Constants;
import com.mivino.monitor.util.CM_Channel;
import com.mivino.monitor.util.CM_Device;
import com.mivino.monitor.util.CM_DeviceGroup;
import com.mivino.monitor.util.CM_DeviceInterface;
import com.lanlanex.R;
import com.lanlanex.app.center.MyPlayerController;

import java.util.ArrayList;

public class CM_DevListAdapter<T> extends BaseAdapter {

	@SuppressWarnings("unused")
	private static final String TAG = "-->CM_DevListAdapter<--";
	private Context mContext;
	private LayoutInflater inflater;
	private CM_DeviceInterface<?, ?> parentDevice = null;
	private int select_position = -1;
	private final int defaultTextColor = Color.BLACK;
	private final int selectTextColor = Color.WHITE;

	private boolean isOnline = true;
	private int resId = 0;
	public class ViewHolder 
	{ 
		public TextView textView; 
		public ImageView imageview; 
		public ImageButton imagebutton; 
		public TextView userState; 
		public int index; 
	} 
	private ArrayList<T> data;
	private ViewHolder m_holder = null;
	private int default_color = R.drawable.list_shape;
	private int item_height = 20;
	private int item_width = 20;
	private int item_text_color = android.R.color.black;
	
	public CM_DevListAdapter(final Context context) { 
		mContext = context; 
        
		inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
	}
	/**
	 * Reading the dimensions here replaces the 20-pixel defaults, and setItemSize can replace them
	 * again later. data must be non-null because its size is read at once. With an empty list
	 * parentDevice stays null. Otherwise it is taken from the first item only: group and device
	 * items are cast to a group parent and channel items to a device parent, so every item is
	 * assumed to share one parent.
	 */
	public CM_DevListAdapter(final Context context, final int _layoutID, final ArrayList<T> data) {
		mContext = context; 
        item_width = (int) mContext.getResources().getDimension(R.dimen.dev_item_width);
        item_height = (int) mContext.getResources().getDimension(R.dimen.dev_item_height);
        
		inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.data = data; 
		resId = _layoutID;
		if(data.size()>0){
			CM_DeviceInterface cmdi = (CM_DeviceInterface) data.get(0);
			if(cmdi.getDeviceNodeType() == CM_DeviceInterface.DEVICE_NODE_TYPE.GROUP){
				parentDevice = (CM_DeviceGroup) cmdi.getParent();
			}else if(cmdi.getDeviceNodeType() == CM_DeviceInterface.DEVICE_NODE_TYPE.DEVICE){
				parentDevice = (CM_DeviceGroup) cmdi.getParent();
			}else if(cmdi.getDeviceNodeType() == CM_DeviceInterface.DEVICE_NODE_TYPE.CHANNEL){
				parentDevice = (CM_Device) cmdi.getParent();
			}else{
				parentDevice = null;
			}
		}
	}

	@Override
	public int getCount() { 
		return data.size();
	}

	@Override
	public T getItem(final int position) {
		return data.get(position);
	}
	@Override
	public long getItemId(final int position) {
		return position;
	}
	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) 
	{ 
		View view = convertView; 
		if(convertView==null)
		{ 
			// Only a freshly inflated row gets a new holder stored as its tag; a recycled row gets
			// its holder back from the tag, so the layout must contain all four ids looked up
			// here.
			view = inflater.inflate(resId, null); 
			// m_holder is a shared field rather than a local, so it always refers to the row bound
			// most recently.
			m_holder = new ViewHolder();
			m_holder.textView = (TextView) view.findViewById(R.id.ItemTitle);
			m_holder.imageview = (ImageView) view.findViewById(R.id.ItemImage); 
			m_holder.imagebutton = (ImageButton)view.findViewById(R.id.imageButton);
			m_holder.userState = (TextView)view.findViewById(R.id.devState);
			view.setTag(m_holder);
		}else{
			m_holder = (ViewHolder) convertView.getTag();
		} 
		
		m_holder.index = position; 
		m_holder.imagebutton.setFocusable(false); 
		m_holder.imagebutton.setImageResource(R.drawable.attrib_expander); 
		m_holder.textView.setText(getItem(position).toString()); 
 
		// The icon size is reapplied on every bind, so a recycled row picks up any size set later
		// through setItemSize.
		ViewGroup.LayoutParams para = m_holder.imageview.getLayoutParams();
		para.height = item_height; 
		para.width = item_width;
		m_holder.imageview.setLayoutParams(para);  
		
		// Every item must implement CM_DeviceInterface, or this cast throws ClassCastException;
		// the title above comes from the item's toString.
		CM_DeviceInterface item = (CM_DeviceInterface) getItem(position); 
		switch(item.getDeviceNodeType()){ 
			case GROUP:{  
				if(isOnline)
					m_holder.imageview.setBackgroundResource(R.drawable.group_online);
				else
					m_holder.imageview.setBackgroundResource(R.drawable.group_outline);
				m_holder.userState.setText("");
				m_holder.userState.setVisibility(View.INVISIBLE);
			}break; 
			case DEVICE:{
				CM_Device const_cmd = (CM_Device)item;
				m_holder.userState.setVisibility(View.VISIBLE);
				// When online, the icon and text come from the two status helpers; a null status
				// gives drawable 0 and empty text.
				if(isOnline){   
					m_holder.imageview.setBackgroundResource(getStatusImageRes(const_cmd.getDeviceStatus()));
					m_holder.userState.setText(getStatusString(const_cmd.getDeviceStatus()));
				}else{ 
					m_holder.imageview.setBackgroundResource(R.drawable.device_client_outline);
					m_holder.userState.setText(mContext.getResources().getString(R.string.device_client_outline));
				}
				break;
			} 
			case CHANNEL:{
				CM_Channel const_cmc = (CM_Channel)item;
				// The channel icon is set only when the context is an Activity, and then reflects
				// whether the player controller reports real-time monitoring for this channel's
				// key; with any other context the image background is left as it was.
				if(mContext instanceof Activity){
					if(MyPlayerController.getMyPlayerController(mContext).getPlayerController().isRealMonitor(const_cmc.getKey())){ 
						m_holder.imageview.setBackgroundResource(R.drawable.channel_online);
					}else{
						m_holder.imageview.setBackgroundResource(R.drawable.channel_outline);
					}
				}
				m_holder.userState.setTextColor(selectTextColor);
				// Only channel rows take the selected background and text colours; a channel row
				// that is not selected also hides its status text.
				if (position == select_position) {
					view.setBackgroundResource(R.drawable.listivew_selected_bg);
					m_holder.textView.setTextColor(selectTextColor);
				} else {
					view.setBackgroundResource(default_color);
					m_holder.textView.setTextColor(defaultTextColor);
					m_holder.userState.setVisibility(View.INVISIBLE);
				}
				break;
			}
			// Any other node type shows the offline group icon with the literal text "default".
			default:{
			m_holder.imageview.setBackgroundResource(R.drawable.group_outline);
			m_holder.userState.setText("default");
			}
		} 
		return view;
	}

	public void setSelect_Position(final int position){
		select_position = position;
	} 
	public int getSelect_position(){
		return select_position;
	}
	
	/**
	 * Returns null when nothing valid is selected, as with the initial -1 or a position at or past
	 * getCount.
	 */
	public CM_DeviceInterface.DEVICE_NODE_TYPE getSelectNodeType(){
		if(select_position<0||select_position>=getCount()){
			return null;
		}else{
			return ((CM_DeviceInterface) getItem(select_position)).getDeviceNodeType();
		}
	} 
	public CM_DeviceInterface<?,?> getParentDevice() {
		return parentDevice;
	}
	
	/**
	 * The unchecked cast puts any object into the list; the view redraws only after
	 * notifyDataSetChanged is called.
	 */
	public void setItem(final int position, final Object data){
		this.data.set(position, (T) data);
	}
	
	/**
	 * Returns an empty string for null and for any status without a case below.
	 */
	public CharSequence getStatusString(CM_Constants.DEV_STATUS value){ 
		String state_string = "";
		if(value==null){
			return "";
		}
		switch(value){
			case DEV_OFFLINE : { 
				state_string = mContext.getResources().getString(R.string.dev_offline);
				break; 
			} 
			case DEV_NORMAL : { 
				state_string = mContext.getResources().getString(R.string.dev_normal); 
				break; 
			} 
			case DEV_ABNORMAL : { 
				state_string = mContext.getResources().getString(R.string.dev_abnormal); 
				break; 
			} 
			default: 
				break;
        } 
		return state_string;
	}
	
	/**
	 * Null gives 0, meaning no drawable; any status not listed falls back to the abnormal icon.
	 */
	public int getStatusImageRes(CM_Constants.DEV_STATUS value){
		if(value==null){ 
			return 0;
		}
		int result = R.drawable.device_abnormal;
		switch(value){
			case DEV_OFFLINE : { 
				result = R.drawable.device_outline; 
				break;
			}
			case DEV_NORMAL : { 
				result = R.drawable.device_online; 
				break;
			}
			case DEV_ABNORMAL : { 
				result = R.drawable.device_abnormal; 
				break;
			}
			default:{
				result = R.drawable.device_abnormal;  
			break;}
		} 
		return  result;
	}
	/**
	 * Applies to every group and device row at its next bind.
	 */
	public void setOnline(boolean isOnline) {
		this.isOnline = isOnline;
	}
	public void setItemSize(int item_width, int item_height) {
		this.item_width = item_width;
		this.item_height = item_height;
	} 
	public void setItem_text_color(int item_text_color) {
		this.item_text_color = item_text_color;
	}
	
}
