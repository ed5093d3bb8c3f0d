/*
 * Lists the phone numbers held by PhonePresenter, reading presenter.getPhoneList() on every call
 * instead of keeping a copy, so the count and the rows always follow the presenter's list. Each
 * row shows one number. Tapping the number calls selectPhone, and tapping the delete button calls
 * deletePhone, both with the row's position.
 */
package com.app.yuewangame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.app.yuewangame.presenter.PhonePresenter;
import com.hi.sweet.main.R;

/**
 * 电话机适配器
 *
 */
public class PhoneAdapter extends BaseAdapter {

	//电话机信息表示
	private Context context;
	private PhonePresenter presenter;

	public PhoneAdapter(Context context, PhonePresenter p) {
		this.presenter = p;
		this.context = context;
	}

	@Override
	public int getCount() {
		// The count is read live from the presenter, so after any change to its list this adapter
		// needs notifyDataSetChanged before the rows match.
		return presenter.getPhoneList().size();
	}

	@Override
	public Object getItem(int position) {
		return presenter.getPhoneList().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A holder is made and tagged only when a row is inflated; a recycled row already carries
		// one.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_pop_login, null);
			PhoneViewHolder holder = new PhoneViewHolder();
			holder.phoneText = (TextView) convertView.findViewById(R.id.tv_phone);
			holder.deleteButton = (Button) convertView.findViewById(R.id.btn_del);
			convertView.setTag(holder);
		}

		//电话机
		PhoneViewHolder holder = (PhoneViewHolder) convertView.getTag();
		// Positions are stored as tags on each bind, so a reused row reports the position it now
		// shows, not the one it was created for.
		holder.phoneText.setTag(position);
		holder.deleteButton.setTag(position);

		//电话机设定
		holder.phoneText.setText(presenter.getPhoneList().get(position).getUser_phone());
		//点击事件配置
		holder.phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.selectPhone(position);
            }
        });

		//删除按钮
		holder.deleteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The delete handler reads the position from the button's tag, which is an Integer
				// unboxed by the cast and set on every bind above.
				presenter.deletePhone((int)v.getTag());
			}
		});
		return convertView;
	}

	public class PhoneViewHolder {
		TextView phoneText;
		Button deleteButton;
	}
}
