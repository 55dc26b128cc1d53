/*
 * Lays out campaign cities in rows of five, with a whole-country entry of id 0 placed first. Each
 * row holder owns five CityTypeHandlers built with the shared listener. Binding a row hands the
 * row's cities to those handlers and marks a city selected when its id equals listener.getType().
 */
package com.bravilin.module.settings.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.IncludeCityTypeLineBinding;
import com.bravilin.entries.CampaignCity;
import com.bravilin.handlers.CityTypeHandler;

import java.util.ArrayList;
import java.util.List;

public class CityTypeAdapter extends RecyclerView.Adapter<CityTypeAdapter.ArticleTypeViewHolder> {


    private final Context context;
    private final CityTypeListener listener;
    /**
     * Flat list that every row is sliced from.
     */
    private final List<CampaignCity> cities = new ArrayList<>();

    public CityTypeAdapter(Context context, CityTypeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ArticleTypeViewHolder holder, int position) {
        // each row shows up to five cities
        holder.bind(cities.subList(position * 5, Math.min((position + 1) * 5, cities.size())));
    }

    @Override
    public ArticleTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IncludeCityTypeLineBinding binding = IncludeCityTypeLineBinding.inflate(LayoutInflater.from(context), parent, false);

        return new ArticleTypeViewHolder(binding);
    }

    public class ArticleTypeViewHolder extends RecyclerView.ViewHolder {
        private final IncludeCityTypeLineBinding binding;
        /**
         * One handler per slot, reused for every row this holder shows.
         */
        private List<CityTypeHandler> handlers;

        public ArticleTypeViewHolder(IncludeCityTypeLineBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            handlers = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                handlers.add(new CityTypeHandler(listener));
            }
            binding.setHandlers(handlers);

        }

        /**
         * Receives at most five cities, and only the first cities.size() handlers are given new
         * data.
         */
        public void bind(List<CampaignCity> cities) {
            binding.setCities(cities);
            for (int i = 0; i < cities.size(); i++) {
                CampaignCity city = cities.get(i);
                handlers.get(i).setData(city);
                // Selection is worked out again on each bind, so rebinding after the listener's
                // type changes moves the mark; a type of 0 marks the whole-country entry.
                city.setSelect(listener.getType() == city.getId());
            }
            binding.executePendingBindings();

        }
    }

    /**
     * Replaces the contents without notifying the adapter itself.
     */
    public void setCities(List<CampaignCity> cities) {
        this.cities.clear();
        // leading entry with id 0 stands for the whole country
        CampaignCity all = new CampaignCity();
        all.setCityName("全国");
        all.setId(0L);
        {
            this.cities.add(all);
        }

        this.cities.addAll(cities);
    }

    @Override
    public int getItemCount() {
        // Ceiling of size divided by five: 11 cities plus the whole-country entry make 12, so (12
        // + 4) / 5 = 3 rows, and the last row holds two.
        return (cities.size() + 4) / 5;
    }

    /**
     * getType gives the id that each city is compared against on bind.
     */
    public interface CityTypeListener {
        long getType();

        void onCitySelected(CampaignCity city);
    }
}
