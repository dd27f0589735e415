/*
 * A generic RecyclerView adapter whose behaviour is supplied as functions. One function gives an
 * item's title text, one gives its image URL, one opens the item when its row is clicked, and a
 * runnable asks for more data. Callers call attach to give a list its layout manager and animator,
 * then feed pages through append, which tells the view only about the new rows. The homeData
 * factory fills these slots for HomeData: it puts Constant.BASEIMGURL in front of the image path
 * and opens DetailActivity with the item's id and title as extras.
 */
package com.syvonia.manslove.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvonia.manslove.R;
import com.syvonia.manslove.domain.HomeData;
import com.syvonia.manslove.utils.ColorUtils;
import com.syvonia.manslove.utils.Constant;
import com.syvonia.manslove.view.detail.DetailActivity;
import com.syvonia.manslove.view.detail.DetailFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Rows of a title over a ColorUtils colour and an image; binding the last row runs more.
 */
public class ItemAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Backing list, where a row's position equals its index here. It is public, but changing it
     * directly skips the insert notice that append sends.
     */
    public final List<T> items = new ArrayList<>();
    private final Function<T, String> title;
    private final Function<T, String> img;
    private final BiConsumer<Context, T> open;
    private final Runnable more;

    public ItemAdapter(Function<T, String> title, Function<T, String> img, BiConsumer<Context, T> open, Runnable more) {
        this.title = title;
        this.img = img;
        this.open = open;
        this.more = more;
    }

    public static ItemAdapter<HomeData> homeData(Runnable more) {
        return new ItemAdapter<>(HomeData::getTitle, data -> Constant.BASEIMGURL + data.getImg(),
                (context, data) -> context.startActivity(new Intent(context, DetailActivity.class)
                        .putExtra("id", data.getId()).putExtra("title", data.getTitle())), more);
    }

    /**
     * Must run before rows can show, because a RecyclerView with no layout manager lays out
     * nothing.
     */
    public void attach(RecyclerView list, RecyclerView.ItemAnimator animator) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setItemAnimator(animator);
        list.setAdapter(this);
    }

    public void append(List<T> data) {
        items.addAll(data);
        // Only the new range is announced. For example, 10 items followed by an append of 5 gives
        // notifyItemRangeInserted(10, 5), and an empty append gives a zero-length range.
        notifyItemRangeInserted(items.size() - data.size(), data.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty anonymous subclass is needed because the support library's ViewHolder is
        // abstract. attachToRoot is false because the RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T item = items.get(position);
        TextView text = holder.itemView.findViewById(R.id.title);
        text.setText(title.apply(item));
        // A colour is picked on every bind, so a row's colour can change when it scrolls back into
        // view.
        text.setBackgroundColor(ColorUtils.getRandomColor(text.getContext()));
        DetailFragment.load(holder.itemView.findViewById(R.id.img), img.apply(item));
        // The listener is replaced on every bind, so a recycled view opens the item it now shows.
        holder.itemView.setOnClickListener(v -> open.accept(v.getContext(), item));
        // Runs each time the final row is bound, including re-binds when it scrolls back into
        // view. So more can run several times before new items arrive.
        if (position == items.size() - 1) {
            more.run();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
